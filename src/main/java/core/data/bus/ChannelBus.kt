package core.data.bus

import com.android.base.bus.channel.sendEvent

object ChannelBus {
    /** Posts [event] under its class name, like sendEvent. */
    fun post(event: Any) = sendEvent(event)
}
