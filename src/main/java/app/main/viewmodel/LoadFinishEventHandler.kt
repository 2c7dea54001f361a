/*
 * An ApiError handler that ignores the error and only posts EVENT_LOAD_FINISH on FlowEventBus.
 */
package app.main.viewmodel

import com.common.lib.bus.FlowEventBus
import com.core.lib.net.error.ApiError

/**
 * 加载完成后发送 EVENT_LOAD_FINISH 事件
 */
object LoadFinishEventHandler : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        FlowEventBus.post("EVENT_LOAD_FINISH")
    }
}
