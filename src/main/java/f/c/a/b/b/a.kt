package f.c.a.b.b

import com.common.lib.bus.FlowEventBus

/** The event bus under its shrunk name: f(tag) posts a plain tag event. */
object a {
    fun f(tag: String) = FlowEventBus.post(tag)
}
