/*
 * Factory returning a new MutableStateFlow that starts at true on each call.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 提供初始值为 true 的状态流
 */
object TrueChannelProvider : () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> {
        return MutableStateFlow(true)
    }
}
