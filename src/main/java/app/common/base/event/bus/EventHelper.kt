/*
 * Thin forwards to FlowEventBus: post sends a tag, and observe runs the block for that tag under
 * the given lifecycle owner.
 */
package app.common.base.event.bus

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

object EventHelper {
    fun post(tag: String) = FlowEventBus.post(tag)

    fun observe(owner: LifecycleOwner, tag: String, block: () -> Unit) = FlowEventBus.observeEvent(owner, tag, block)
}
