package com.ys.hkdj.strategyB.fensalio

import app.data.local.AppLocalData
import app.drama.popup.DjPopupHelper
import app.util.TextUtil
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPDramaListener
import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.strategyB.fensalio.data.BRewardDjData
import com.ys.hkdj.strategyB.fensalio.data.BUnlockData
import app.common.base.nav.ext.NavigationHelper
import base.util.ToastUtil
import app.common.widget.popup.DialogPopup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import unnamed.BLookVideoModel

class BDJDetailFragment {

    private class AdLimitDismissAction(
        private val fragment: BDJDetailFragment,
        private val popup: DialogPopup
    ) : () -> Unit {
        /**
         * Runs when ad viewing is rate-limited: tells the user, resets the drama index, then
         * closes the popup.
         */
        override fun invoke() {
            ToastUtil.show("看广告频繁，请稍后再试")
            fragment.resetDramaIndex()
            DialogPopup.dismiss(popup)
        }
    }

    private class DramaSwitchCallback(
        private val fragment: BDJDetailFragment
    ) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // The reward popup reference is cleared on both outcomes.
            fragment.setRewardPopup(null)
            if (p1) {
                // True jumps to index 1; false reports history and leaves this destination.
                fragment.dramaWidget?.setCurrentDramaIndex(1)
            } else {
                fragment.reportHistoryEvent()
                val findNavController =
                    NavigationHelper.findNavController(fragment, fragment.navDestinationId)
                findNavController?.navigateUp()
            }
        }
    }

    private class RewardFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            fragment.unlockViewModel.rewardVideoFlow.collect { info ->
                return@collect RewardDataCollector(fragment).handle(info)
            }
        }
    }

    private class RewardDataCollector(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(info: BRewardDjData) {
            fragment.onRewardDjResult(info)
        }
    }

    private object ToastMessageShower : (String) -> Unit {
        override fun invoke(msg: String) {
            ToastUtil.show(msg)
        }
    }

    private class DramaIdFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            fragment.unlockViewModel.errorMessageState.filterNotNull().collect {
                return@collect DramaIdHandler(fragment).handle(it)
            }
        }
    }

    private class DramaIdHandler(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(msg: String) {
            // Consume the message, then re-request the unlock count for the current drama
            fragment.unlockViewModel.errorMessageState.value = null
            // Deferred with post so the unlock count is set on a later pass, after the error
            // message is cleared; if drama or its id is null, nothing is re-requested.
            fragment.views.post {
                fragment.drama?.id?.let { fragment.unlockViewModel.unlockCountState.value = it }
            }
        }
    }

    private class CountdownFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            fragment.mainViewModel.countdownFlow.collect {
                return@collect CountdownTextUpdater(fragment).handle(it)
            }
        }
    }

    private class CountdownTextUpdater(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(countdown: Long) {
            // Every formatting flag is false, so the raw countdown value is shown without token,
            // K, coin or suffix styling.
            fragment.binding.tvCountdown.text =
                TextUtil.formatAmount(countdown, hasDanWei = false)
        }
    }

    private class UnlockFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            fragment.unlockViewModel.unlockDataFlow.collect { info ->
                return@collect UnlockDataHandler(fragment).handle(info)
            }
        }
    }

    private class UnlockDataHandler(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(info: BUnlockData) {
            fragment.refreshUnlockInfo()
            val local = AppLocalData
            // The coin popup is shown only once, before the player starts
            if (!info.unlockTaskDetails.isCompleted && local.firstPlayDetail) {
                // The flag is cleared before the popup shows, so another unlock emission while it
                // is open falls to the else branch.
                local.firstPlayDetail = false
                // On this path the player starts only from SdkReadyCallback, after the popup's
                // callback fires.
                DjPopupHelper.instance.showCoinWatchPopup(
                    fragment.activityRef,
                    info.unlockTaskDetails.coinReward,
                    SdkReadyCallback(fragment)
                )
            } else {
                // If the SDK has not initialised yet, this emission starts nothing.
                if (DPSdk.isInitSuccess()) {
                    fragment.initPlayer()
                }
            }
        }
    }

    private class SdkReadyCallback(
        private val fragment: BDJDetailFragment
    ) : () -> Unit {
        override fun invoke() {
            if (DPSdk.isInitSuccess()) {
                fragment.initPlayer()
            }
        }
    }

    private class UnlockResultCallback(
        private val popup: DialogPopup,
        private val fragment: BDJDetailFragment,
        private val callback: IDPDramaListener.Callback,
        private val unlockList: List<Int>,
        private val model: BLookVideoModel,
        private val index: Int
    ) : (UnlockResult) -> Unit {
        override fun invoke(result: UnlockResult) {
            // The popup is dismissed on both success and failure before acting on the result.
            DialogPopup.dismiss(popup)
            if (result.success) {
                fragment.unlockByVideo(callback, unlockList, model, index)
            } else {
                // A failed unlock resets the drama index rather than leaving the locked episode
                // selected.
                fragment.resetDramaIndex()
            }
        }
    }

    private class LookVideoCollector(
        private val fragment: BDJDetailFragment,
        private val unlockList: List<Int>,
        private val popup: DialogPopup,
        private val callback: IDPDramaListener.Callback,
        private val index: Int
    ) {
        suspend fun start(model: BLookVideoModel) {
            val reward = model.reward
            if (reward.isCountdown) {
                // Set before pushUnlock, and only for countdown rewards, so other rewards leave
                // countdownState unchanged.
                fragment.mainViewModel.countdownState.value = reward.seconds
            }
            // drama must be non-null here; the !! throws otherwise.
            fragment.unlockViewModel.pushUnlock(
                fragment.drama!!.id,
                unlockList,
                ToastMessageShower,
                UnlockResultCallback(
                    popup,
                    fragment,
                    callback,
                    unlockList,
                    model,
                    index
                )
            )
        }
    }
}
