/*
 * For each upstream value, ignores it and forwards every item of repository.videoPushFlow() to the
 * collector, suspending until that flow completes.
 */
package app.main.viewmodel

import app.main.viewmodel.model.VideoPushInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest 转换：忽略上游的值，改为发射仓库中的视频推送流
 */
class LoadFlatMapFlow (val viewModel:MainViewModel): suspend (FlowCollector<VideoPushInfo>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VideoPushInfo>, value: Boolean) {
        collector.emitAll(viewModel.repository.videoPushFlow())
    }
}
