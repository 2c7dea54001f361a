/*
 * Forwards every call and property to DjPopupHelper with the arguments in the same order and keeps
 * nothing of its own. The names cross: totalReward here is the helper's lastCoinReward, while
 * rewardAmount here is the helper's totalReward.
 */
package app.popup

import android.app.Activity
import app.common.widget.popup.DialogPopup
import app.drama.popup.DjPopupHelper

/**
 * The strategy A names of the popups. Each one is the strategy B popup of [DjPopupHelper] that does
 * the same job, and the double-reward counters are that helper's, so both modes share one chain.
 */
object DjPop {

    /** The coin balance the server reported last; applied once, then set back to 0. */
    var totalReward: Long
        get() = DjPopupHelper.lastCoinReward
        set(value) {
            // Writes land in the helper, so a value set here is what the B popups read.
            DjPopupHelper.lastCoinReward = value
        }

    /** The reward added up over the double-reward chain, as the chain popup shows it. */
    var rewardAmount: Long
        get() = DjPopupHelper.totalReward
        set(value) {
            DjPopupHelper.totalReward = value
        }

    /** Doubles left in the chain. */
    var remainTimes: Int
        get() = DjPopupHelper.remainingDoubles
        set(value) {
            // Reads and writes the helper's remainingDoubles, so a count set from either side is
            // seen by both.
            DjPopupHelper.remainingDoubles = value
        }

    /**
     * value defaults to 0 and goes through untouched.
     */
    fun showRewardPop(activity: Activity, num: Long, type: Int, success: () -> Unit, call: () -> Unit, value: Int = 0) =
        DjPopupHelper.showRewardStepPopup(activity, num, type, success, call, value)

    /**
     * Always passes 0 as the helper's third argument; only num and the two callbacks come from the
     * caller.
     */
    fun showDoublePop(activity: Activity, num: Long, videoCall: () -> Unit, finishCall: () -> Unit) =
        DjPopupHelper.showDoubleRewardPopup(activity, num, 0, videoCall, finishCall)

    fun showRewardResult(activity: Activity, videoCall: () -> Unit, finishCall: () -> Unit) =
        DjPopupHelper.showVideoDoublePopup(activity, videoCall, finishCall)

    fun showUnlock(
        activity: Activity,
        title: String,
        unlockNum: Int,
        num: Long,
        onCancel: () -> Unit,
        onDialogCreated: (DialogPopup) -> Unit
    ) = DjPopupHelper.createEpisodeUnlockPopup(activity, title, unlockNum, num, onCancel, onDialogCreated)

    /**
     * Returns the DialogPopup the helper built, so the caller holds it.
     */
    fun createPopup(activity: Activity, name: String, onDismiss: (Boolean) -> Unit): DialogPopup =
        DjPopupHelper.showCompletedPopup(activity, name, onDismiss)

    fun showTreasureBoxDialog(activity: Activity, num: Long, call: (DialogPopup) -> Unit) =
        DjPopupHelper.showTreasureBoxPopup(activity, num, call)

    /**
     * The strategy A red bag maps onto the helper's avatar reward popup.
     */
    fun showRedBagPopup(activity: Activity, num: Long, type: Int, complete: () -> Unit, onCallBack: () -> Unit) =
        DjPopupHelper.showAvatarRewardPopup(activity, num, type, complete, onCallBack)
}
