/*
 * Factory that returns a new MutableStateFlow starting at -1 on every call.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 提供初始值为 -1 的状态流
 */
object MinusOneChannelProvider : () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> {
        return MutableStateFlow(-1)
    }
}
