/*
 * For each VideoPushInfo, first refreshes videoProgress from getVideoPushRate, then looks up the
 * stored episode by videoId and emits a Boolean.
 */
package app.main.viewmodel

import app.main.viewmodel.model.VideoPushInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * 对比已记录剧集的播放时间与推送的播放时间，没有记录时视为可以继续
 */
class VideoEpisodeMapCollector (
    private val collector: FlowCollector<Boolean>,
    private val viewModel: MainViewModel
) :FlowCollector<VideoPushInfo>{
    override suspend fun emit(value: VideoPushInfo) {
        viewModel.setVideoProgress(viewModel.getVideoPushRate())
        value.run {
            val episodeInfo = viewModel.findVideoData(videoId)
            var isCash = true
            // No stored episode keeps true; otherwise true only when duration is below playTime,
            // e.g. 30 against 45 gives true, 45 against 45 gives false.
            episodeInfo?.let {
                Logger.d("查看${episodeInfo.id}剧集的播放时间==${episodeInfo.duration}__${playTime}")
                isCash = episodeInfo.duration < playTime
            }
            collector.emit(isCash)
        }
    }
}
