/*
 * Publishes each progress value to progressLive, then emits the lap count held in
 * cashProgressLive.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 进度超过 360 时归零并把圈数加一
 */
class ScrollProgressMapCollector (
    private val collector: FlowCollector<Int>,
    private val viewModel: MainViewModel
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        viewModel.progressLive.value = value
        var action = viewModel.cashProgressLive.value
        // Tests the view model's circleProgress, not value; exactly 360 stays, while 362.5 resets
        // to 0 and raises a count of 3 to 4.
        if (viewModel.circleProgress > 360f){
            viewModel.setCircleProgress(0f)
            action+=1
            viewModel.cashProgressLive.value = action
        }
        collector.emit(action)
    }
}
