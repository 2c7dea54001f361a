/*
 * Given a scope, chooses between success and failCall for the B video model; the video config is
 * saved before success runs.
 */
package app.main.viewmodel

import app.config.AppSettings
import kotlinx.coroutines.CoroutineScope
import com.ys.hkdj.aext.net.model.BLookVideoModel

/**
 * 观看视频行为（B 类型）
 */
class LookVideoBPushAction (
    private val lookVideo:BLookVideoModel?,
    private val failCall:() -> Unit,
    private val success:suspend CoroutineScope.(BLookVideoModel) -> Unit
):suspend (CoroutineScope) ->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        lookVideo?.let {
            // A videoId of -1 counts as no record and, like a null model, reaches failCall exactly
            // once.
            if (it.videoRecord.videoId != -1L){
                AppSettings.updateVideoConfig(it.videoConfig)
                success(scope,it)
                return@let
            }
            failCall.invoke()
        }?:failCall.invoke()
    }
}
