/*
 * Wraps a VideoPushInfo flow so each push goes through VideoEpisodeMapCollector and reaches
 * downstream as the episode duration check result.
 */
package app.main.viewmodel

import app.main.viewmodel.model.VideoPushInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将视频推送信息映射为是否可以继续计算进度
 */
class VideoEpisodeMapFlow (private val upstream: Flow<VideoPushInfo>,private val viewModel:MainViewModel):
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VideoEpisodeMapCollector(collector, viewModel))
    }
}
