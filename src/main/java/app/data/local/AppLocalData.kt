package app.data.local

import android.app.Activity
import app.drama.popup.DjPopupHelper
import com.drama.app.storage.local.BaseLocalData
import java.lang.ref.WeakReference

object AppLocalData : BaseLocalData("BusLocalData") {

    var wantVideosNum by longPref("wantVideosNum")//想要看的集数
    var withdrawGuideFirst by booleanPref("withdrawGuideFirst", true)
    var rbVideoCloseNum by intValue("rbVideoCloseNum")//关闭红包视频的数量
    var djhistoryList by stringPref("djhistoryList")//详情页面的历史记录
    var videoDurationList by stringPref("videoDurationList")
    var hasClickTask by booleanPref("hasClickTask", false) // 是否点击了任务

    var videoNameMax by intPref("videoNameMax", 6)
    var fistComming by booleanPref("fistComming", true)//第一次进入该应用
    var firstPlayDetail by booleanPref("firstPlayDetail", true)//第一次播放详情页面的短剧
    var huadongNum by intPref("huadongNum", 0)
    var withdrawCache by stringPref("withdrawCache") // a cached TypeCashOrder as JSON

    // The setX() functions the callers use.
    @JvmName("putHuadongNum") fun setHuadongNum(value: Int) { huadongNum = value }
    @JvmName("putVideoNameMax") fun setVideoNameMax(value: Int) { videoNameMax = value }
    @JvmName("putDjhistoryList") fun setDjhistoryList(value: String) { djhistoryList = value }
    @JvmName("putVideoDurationList") fun setVideoDurationList(value: String) { videoDurationList = value }

    object DramaConfig {
        fun titleMaxLength() = AppLocalData.videoNameMax
    }

    /**
     * Resets only history, durations and the two first-run flags; wantVideosNum, rbVideoCloseNum,
     * huadongNum, hasClickTask and videoNameMax keep their stored values.
     */
    fun clearAll() {
        djhistoryList = ""
        videoDurationList = ""
        fistComming = true
        firstPlayDetail = true
    }

    // The home feeds' start popups.
    private var startedIn: WeakReference<Activity>? = null

    /** Runs [next] once per start of [activity]: the newcomer red envelope is asked for then. */
    fun showOnStart(activity: Activity, next: () -> Unit) {
        if (startedIn?.get() === activity || activity.isFinishing) return
        startedIn = WeakReference(activity)
        next()
    }

    /** The newcomer red envelope of [num]; [next] runs when the user takes it. */
    fun showRewardPop(activity: Activity, num: Long, next: () -> Unit) =
        DjPopupHelper.showAvatarRewardPopup(activity, num, 1, {}, next)
}
