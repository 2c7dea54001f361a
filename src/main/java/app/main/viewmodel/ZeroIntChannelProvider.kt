/*
 * Factory returning a new MutableStateFlow of Int starting at 0 on each call.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 提供初始值为 0 的状态流
 */
object ZeroIntChannelProvider : () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> {
        return MutableStateFlow(0)
    }

}
