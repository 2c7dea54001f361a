package app.main.viewmodel

import com.core.lib.net.error.ApiError

/**
 * 加载完成后发送 EVENT_LOAD_FINISH 事件
 */
object LoadFinishEventHandler : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        // The argument is ignored; every call sends the same event.
        f.c.a.b.b.a.f("EVENT_LOAD_FINISH")
    }
}
