/*
 * Forwards tag-only events to FlowEventBus: post sends the tag, observe hands owner, tag and block
 * along.
 */
package base.bus

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

object EventBus {
    fun post(tag: String) = FlowEventBus.post(tag)

    fun observe(owner: LifecycleOwner, tag: String, block: () -> Unit) = FlowEventBus.observeEvent(owner, tag, block)
}
