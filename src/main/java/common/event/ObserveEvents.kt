package common.event

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

/** Runs [block] with the tag and value of each event posted under one of [tags]. */
fun LifecycleOwner.observeEvents(tags: Array<String>, block: (tag: String, value: Any) -> Unit) =
    FlowEventBus.observe(this, tags, block)
