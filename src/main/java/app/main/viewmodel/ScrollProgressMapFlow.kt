/*
 * Wraps a Float progress flow so each value goes through ScrollProgressMapCollector and comes out
 * as the current lap count.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将圆环进度映射为已完成的圈数
 */
class ScrollProgressMapFlow (
    private val upstream: Flow<Float>,
    private val viewModel: MainViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(ScrollProgressMapCollector(collector,viewModel))
}
