/*
 * Both overloads observe through FlowEventBus.observe and drop the tag and value each event
 * carries, so the block learns only that one of the tags fired.
 */
package core.channel

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

/** Runs [block] for each event posted under [tag] (see FlowEventBus). */
fun LifecycleOwner.receiveTag(tag: String, block: () -> Unit) =
    FlowEventBus.observe(this, arrayOf(tag)) { _, _ -> block() }

fun LifecycleOwner.receiveTag(tags: Array<String>, block: () -> Unit) =
    FlowEventBus.observe(this, tags) { _, _ -> block() }
