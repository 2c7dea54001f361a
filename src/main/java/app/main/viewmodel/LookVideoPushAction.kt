/*
 * Chooses between success and failCall for a LookVideoModel in the given scope; on success it
 * stores the video config first and calls viewModel.checkSelectCash() only after success returns.
 */
package app.main.viewmodel

import app.config.AppSettings
import kotlinx.coroutines.CoroutineScope
import com.ys.hkdj.aext.net.model.LookVideoModel

/**
 * 观看视频行为
 */
class LookVideoPushAction (
    private val lookVideo:LookVideoModel?,
    private val failCall:() -> Unit,
    private val success:suspend CoroutineScope.(LookVideoModel) -> Unit,
    private val viewModel: MainViewModel
):suspend (CoroutineScope) ->Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        lookVideo?.let {
            // A videoId of -1 counts as no record, so it and a null model both end in failCall.
            if (it.videoRecord.videoId != -1L){
                AppSettings.updateVideoConfig(it.videoConfig)
                success(scope,it)
                viewModel.checkSelectCash()
                return@let
            }
            failCall.invoke()
        }?:failCall.invoke()
    }
}
