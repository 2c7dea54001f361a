package app.main.viewmodel

import com.core.lib.net.error.ApiError as a

/**
 * 加载完成后发送 EVENT_LOAD_FINISH 事件
 */
object LoadFinishEventHandler : (a) -> Unit {
    override fun invoke(it: a) {
        // The argument is ignored; every call sends the same event.
        f.c.a.b.b.a.f("EVENT_LOAD_FINISH")
    }
}
