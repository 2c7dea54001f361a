/*
 * Drives one rewarded-video attempt: show puts up a progress dialog, a main-looper Handler waits
 * LOAD_MILLIS, then the dialog closes and a video taken from AdPreloader plays. The player's
 * listener turns its events into this class's callbacks. Each callback is read only when its event
 * fires, so a listener set after show still counts.
 */
package app.ad.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ad.listener.VideoCompleteListener
import app.drama.core.data.preload.AdPreloader
import com.coohua.adsdkgroup.model.RewardVideoAd
import logging.Logger

/**
 * A placement's rewarded video: a loading dialog while the video loads, then the video. Watched to
 * the end, its eCPM goes to the callback. Closed early, the skip listener gets the seconds watched
 * and the error listener the reason there is no reward, as it does when no video loads. The close
 * listener hears every end. Nothing starts until show, which runs once.
 */
class LoadingDialog private constructor(
    private val activity: Activity,
    private val scene: String,
    private val position: Int,
    private val channelId: String,
    private val callback: VideoCompleteListener
) {
    private var onSkip: ((Double) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onError: ((String) -> Unit)? = null
    /**
     * Set once show passes its checks and never cleared, so each instance makes a single attempt.
     */
    private var started = false

    fun setOnSkipListener(block: (Double) -> Unit) {
        onSkip = block
    }

    fun setOnCloseListener(block: () -> Unit) {
        onClose = block
    }

    fun setOnErrorListener(block: (String) -> Unit) {
        onError = block
    }

    /** Shows the loading dialog, with [message] under the placement's name, then the video. */
    fun show(message: String) {
        if (started || activity.isFinishing) return
        started = true
        val loading = Dialog(activity)
        loading.setContentView(LinearLayout(activity).apply {
            addView(ProgressBar(activity))
            // An empty message shows the scene alone, with no blank second line.
            addView(TextView(activity).apply { text = if (message.isEmpty()) scene else "$scene\n$message" })
        })
        // Back can't dismiss it, so the pending delayed step is the only thing that closes it.
        loading.setCancelable(false)
        loading.show()
        Handler(Looper.getMainLooper()).postDelayed({
            loading.dismiss()
            val ad = AdPreloader.takeRewardVideo()
            Logger.d("激励视频 $scene position=$position channel=$channelId ecpm=${ad?.ecpm}")
            // The activity is checked again because it may have begun finishing during the delay;
            // either failure reports the error first, then the close.
            if (ad == null || activity.isFinishing) {
                onError?.invoke("广告加载失败")
                onClose?.invoke()
            } else {
                play(ad)
            }
        }, LOAD_MILLIS)
    }

    private fun play(ad: RewardVideoAd) {
        ad.show(activity, object : RewardVideoAd.Listener {
            // Kept in the listener object, so each play has its own start time and completion
            // flag.
            private var shownAt = 0L
            private var completed = false

            override fun onAdShow() {
                shownAt = SystemClock.uptimeMillis()
            }

            override fun onVideoComplete(ecpm: Int) {
                // Marked before the callback so that the close which follows is not taken as a
                // skip.
                completed = true
                callback.onVideoComplete(ecpm)
            }

            override fun onAdClose() {
                // Only a close without completion counts as a skip: closed 7500 ms after onAdShow,
                // the skip listener gets 7.5. The close listener is told last, either way.
                if (!completed) {
                    onSkip?.invoke((SystemClock.uptimeMillis() - shownAt) / 1000.0)
                    onError?.invoke("视频未看完")
                }
                onClose?.invoke()
            }
        })
    }

    companion object {
        /**
         * Milliseconds the loading dialog stays up before the video is taken.
         */
        private const val LOAD_MILLIS = 500L

        fun create(
            activity: Activity,
            scene: String,
            position: Int,
            channelId: String,
            onCallBack: VideoCompleteListener
        ) = LoadingDialog(activity, scene, position, channelId, onCallBack)

        /** Creates the dialog and starts it at once. */
        fun show(activity: Activity, scene: String, position: Int, channelId: String, onCallBack: VideoCompleteListener) =
            create(activity, scene, position, channelId, onCallBack).also { it.show("") }
    }
}
