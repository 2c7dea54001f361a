/*
 * Wraps an upstream Boolean flow so each value passes through GameMessageMapCollector, which
 * discards it and emits the game message check instead.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游信号映射为当前游戏消息是否满足自动提现条件
 */
class GameMessageMapFlow (
    private val upstream: Flow<Boolean>,
    private val viewModel: MainViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GameMessageMapCollector(collector,viewModel))
}
