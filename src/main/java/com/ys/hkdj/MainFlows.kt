/*
 * Connects MainViewModel's result flows to popups and toasts owned by one activity. start
 * registers a lifecycle observer that launches collectFlows at each ON_START and cancels it at
 * ON_STOP. It also adds two bus observers that live until the activity is destroyed. A withdrawal
 * result goes to showCash, whose popup callback updates coinsLive and sets getBigRedbagLive to
 * true. selectCash and mallTips are the only state kept, and they stop a second dialog or a second
 * mall-tip collector from being created.
 */
package com.ys.hkdj

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.drama.popup.DjPopupHelper
import app.main.viewmodel.MainViewModel
import app.util.TextUtil
import base.util.ToastUtil
import com.ys.hkdj.aext.net.model.CashResult
import common.bus.observeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * What MainViewModel's flows do for the whole app while MainActivity is started: the watch-time
 * circle and its lap reward, the auto-withdraw the swipe counter asks for (and the mall tip's
 * withdrawal), the big red bag checked after a withdrawal, and, as the home feed asks for them, the
 * select-cash prompt (EVENT_SHOW_SELECT_CASH) and the mall tip (EVENT_LOAD_FINISH).
 */
class MainFlows(private val activity: AppCompatActivity, private val viewModel: MainViewModel) {

    /** The select-cash prompt on screen, so a second EVENT_SHOW_SELECT_CASH opens no other. */
    private var selectCash: AlertDialog? = null
    /**
     * Set at the first EVENT_LOAD_FINISH and never cleared, so later load events start no second
     * collector for this activity.
     */
    private var mallTips: Job? = null

    /** Collects while the activity is started: from each start to the next stop. */
    fun start() {
        // Local to this call, so only the lifecycle observer below can reach and cancel the
        // running collection.
        var started: Job? = null
        // Each start gets a new coroutine and each stop cancels it, so nothing from these flows is
        // shown in the background and collection starts over on the next start.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) started = activity.lifecycleScope.launch { collectFlows() }
            // started?.cancel() does nothing if no start has happened yet.
            if (event == Lifecycle.Event.ON_STOP) started?.cancel()
        })
        // Observed until the activity is destroyed, not only between start and stop like
        // collectFlows.
        activity.observeEvent("EVENT_SHOW_SELECT_CASH") { askSelectCash() }
        // Once the home feed has finished its start-up, the mall tip (asked once per start) pops up.
        activity.observeEvent("EVENT_LOAD_FINISH") {
            // launchWhenStarted suspends the collector while the activity is below STARTED instead
            // of cancelling it, so the tip flow keeps its one subscription across stops.
            if (mallTips == null) mallTips = activity.lifecycleScope.launchWhenStarted {
                // The same tips object that is shown is passed to takeMallTips in the popup's
                // callback.
                viewModel.mallTipsFlow.collect { tips ->
                    DjPopupHelper.showErrorPopup(activity, 4, tips.data.content!!, "") { viewModel.takeMallTips(tips) }
                }
            }
        }
    }

    /** The view model's flows; the circle's 100 ms steps run on the main looper. */
    private suspend fun collectFlows() = coroutineScope {
        // collect() with no action only keeps circleLapFlow subscribed, so its upstream work runs
        // while the activity is started.
        launch { viewModel.circleLapFlow.collect() }
        launch {
            // Only successful results update the coin total, play the sound and toast the
            // increase; the filter drops the rest without a message.
            viewModel.getCircleFlow().filter { it.success }.collect {
                viewModel.coinsLive.value = it.redBagTotal
                viewModel.playRedbagSound()
                ToastUtil.show("+" + TextUtil.formatAmount(it.redBagIncrease))
            }
        }
        // A refused withdrawal has been shown by the error handler; the next check starts again.
        launch { merge(viewModel.getCashFlow(), viewModel.mallDetailFlow).retry().collect { showCash(it) } }
        launch {
            // Only a bag not yet received opens the reward popup; its callback stores moneyTotal
            // in diamondsLive.
            viewModel.getBigRedbagFlow().filter { it.isRedbagNotReceive }.collect {
                DjPopupHelper.showAvatarRewardPopup(activity, it.moneyIncrease, 1, viewModel::playRedbagSound) {
                    viewModel.diamondsLive.value = it.moneyTotal
                }
            }
        }
    }

    /** A withdrawal's success popup; closing it checks for the big red bag. */
    private fun showCash(result: CashResult) {
        // A result with reachWithdraw false shows nothing and leaves coinsLive unchanged.
        if (!result.reachWithdraw) return
        // coinsLive changes in the popup's callback, not before the popup appears.
        DjPopupHelper.showAvatarRewardPopup(activity, result.amount, 0, viewModel::playCashSound) {
            viewModel.coinsLive.value = result.coins
            viewModel.getBigRedbagLive().value = true
        }
    }

    /** With cash open and no option chosen yet, the user picks an auto-withdraw amount (autoSets) once. */
    private fun askSelectCash() {
        // Nothing happens until gameMessageLive holds a value; an event that arrives earlier is
        // ignored, not queued.
        val message = viewModel.gameMessageLive.value ?: return
        val sets = message.autoSets
        // Each condition returns early: cash is closed, a type is already chosen, there are no
        // amounts to offer, or a prompt is already on screen.
        if (!message.cashOpen || message.selectType != null || sets.isNullOrEmpty() || selectCash?.isShowing == true) return
        // The dialog is kept so the isShowing check above refuses a second prompt while this one
        // is open. For example, autoSets [1, 5] lists "1元" and "5元", and tapping the second passes
        // its index, type 1.
        selectCash = AlertDialog.Builder(activity)
            .setTitle("选择自动提现金额")
            .setItems(sets.map { "${it}元" }.toTypedArray()) { _, type ->
                viewModel.pushSelectCash(type) {
                    // message changes only inside pushSelectCash's callback. Until that runs,
                    // selectType stays null, so once this dialog is gone another
                    // EVENT_SHOW_SELECT_CASH can prompt again.
                    message.optionType = type
                    message.selectType = type
                    ToastUtil.show("设置成功")
                }
            }
            .show()
    }
}
