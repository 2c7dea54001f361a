/*
 * Replaces every upstream Boolean with a check of the view model's game message, read again at
 * each emit, and forwards that result.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开启自动提现且类型为 0 时发射 true，否则发射 false
 */
class GameMessageMapCollector (
    private val collector: FlowCollector<Boolean>,
    private val viewModel: MainViewModel
) :FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        var takeProgress = false
        // A null message skips the check, so false is emitted.
        viewModel.gameMessageLive.value?.run {
            if (autoWithdrawBool && optionType != null && optionType ==0){
                takeProgress = true
            }
        }
        collector.emit(takeProgress)
    }
}
