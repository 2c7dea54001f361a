package app.main.viewmodel

import com.common.lib.bus.FlowEventBus
import com.core.lib.net.error.ApiError as a

/**
 * 加载完成后发送 EVENT_LOAD_FINISH 事件
 */
object LoadFinishEventHandler : (a) -> Unit {
    override fun invoke(it: a) {
        // The argument is ignored; every call sends the same event.
        FlowEventBus.post("EVENT_LOAD_FINISH")
    }
}
