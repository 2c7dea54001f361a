/*
 * Carries tagged events from any poster to observers tied to a lifecycle, through one shared flow
 * for the whole process. post emits without suspending. observe starts a collector in the owner's
 * lifecycleScope that keeps only the listed tags, and the two observeEvent forms wrap it for
 * callbacks that need neither the tag nor the value.
 */
package com.common.lib.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's one event bus. An event is a name (tag) and a value; every other bus name in the code
 * (sendTag, receiveEvent, postEvent, EventHelper, EventBus ...) posts and observes here.
 * All events go through one shared flow, so observers see them in the order they were posted.
 * Observers run on the main thread and stop when their LifecycleOwner reaches DESTROYED.
 * Nothing is sticky: an observer gets only the events posted after it started observing.
 */
object FlowEventBus {

    private class Event(val tag: String, val value: Any)

    // Unbounded buffer: posting never blocks and never drops an event.
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)

    /** Posts [value] under [tag]; a plain tag carries its own name as the value. */
    fun post(tag: String, value: Any = tag) {
        /**
         * With no subscriber the emission still returns true and the event is discarded, because
         * the flow has no replay.
         */
        events.tryEmit(Event(tag, value))
    }

    /** Calls [block] with the tag and value of every event posted under one of [tags]. */
    fun observe(owner: LifecycleOwner, tags: Array<out String>, block: (tag: String, value: Any) -> Unit): Job =
        owner.lifecycleScope.launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            // UNDISPATCHED on Main.immediate subscribes before launch returns, so an event posted
            // on the main thread right after observe() is not missed.
            events.collect { if (it.tag in tags) block(it.tag, it.value) }
        }

    /**
     * The returned Job lets a caller stop observing before the owner is destroyed, by cancelling
     * it.
     */
    fun observeEvent(owner: LifecycleOwner, tag: String, block: () -> Unit): Job =
        observe(owner, arrayOf(tag)) { _, _ -> block() }

    /**
     * This is a member extension, so callers need FlowEventBus as a receiver in scope to use it.
     */
    fun LifecycleOwner.observeEvent(tags: Array<String>, block: () -> Unit): Job =
        observe(this, tags) { _, _ -> block() }
}
