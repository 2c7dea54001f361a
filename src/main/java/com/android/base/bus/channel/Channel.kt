package com.android.base.bus.channel

import androidx.lifecycle.LifecycleOwner
import com.common.lib.bus.FlowEventBus

/** Posts a plain tag event (see FlowEventBus). */
fun sendTag(tag: String) = FlowEventBus.post(tag)

/** Posts [event] under its class name, where receiveEvent<T>() without tags listens. */
fun sendEvent(event: Any) = FlowEventBus.post(event.javaClass.name, event)

/**
 * Runs [block] with each value of type [T] posted under one of [tags], or, with no tags, under
 * the class name of [T]. Values of another type are skipped.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: (T) -> Unit) =
    FlowEventBus.observe(this, if (tags.isEmpty()) arrayOf(T::class.java.name) else tags) { _, value ->
        if (value is T) block(value)
    }
