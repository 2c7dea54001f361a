/*
 * Shorthand over FlowEventBus for observing tags with a no-argument block and for posting a tag.
 */
package common.bus

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

fun LifecycleOwner.observeEvent(tag: String, block: () -> Unit) = FlowEventBus.observeEvent(this, tag, block)

fun LifecycleOwner.observeEvent(tags: Array<String>, block: () -> Unit) =
    FlowEventBus.observe(this, tags) { _, _ -> block() }

fun postEvent(tag: String) = FlowEventBus.post(tag)

/**
 * Both postEvent forms compile to a static postEvent(String) on the JVM, hence the rename.
 */
@JvmName("postThisEvent")
fun String.postEvent() = FlowEventBus.post(this)
