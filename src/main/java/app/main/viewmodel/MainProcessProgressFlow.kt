/*
 * Flow body that adds videoProgress to circleProgress every 100 ms and emits the sum, e.g. 10 plus
 * 2.5 emits 12.5.
 */
package app.main.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 状态开启时每 100 毫秒累加一次圆环进度并发射，结束时再发射一次当前进度
 */
class MainProcessProgressFlow (
    val state:Boolean,
    val viewModel: MainViewModel
):suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        // state is fixed at construction, so true loops until the collector is cancelled, and the
        // emit after the loop is reached only when state is false.
        while (state){
            viewModel.setCircleProgress(viewModel.circleProgress + viewModel.videoProgress)
            collector.emit(viewModel.circleProgress)
            delay(100)
        }
        collector.emit(viewModel.circleProgress)
    }
}
