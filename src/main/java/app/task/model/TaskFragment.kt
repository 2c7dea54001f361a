/*
 * Shows the task page: a seven-day sign-in strip, a task list and the coin balance, and pays out
 * rewards through popups, ad videos and a coin animation. Data goes from
 * taskViewModel.taskListFlow through refreshData into applyTaskResult, which fills the sign strip,
 * refills the list shared with the adapter and hands lastTime back to the view model's
 * timeChannel. manageFlow, started while the fragment is started, collects coin changes, timer
 * values and sign results; timer value 0 reloads the page and 1 counts down per-task cool-downs.
 * Most reward paths end by setting coinsLive to the server total and calling refreshData, so the
 * page reloads after each payout.
 */
package app.task.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ys.hkdj.aext.net.model.TaskResult
import com.ys.hkdj.aext.net.model.TaskResult.HomePageTask.HomePage
import com.ys.hkdj.aext.net.model.TaskResult.SignDetail
import com.drama.app.R
import app.base.fragment.BaseFragment
import app.main.viewmodel.MainFragmentDirections
import app.main.viewmodel.MainViewModel
import app.prefs.AppSwitches
import app.util.TextUtil
import app.config.ChannelInfo
import app.ui.binding.FragmentTaskBinding
import app.home.task.adapter.TaskPageAdapter
import app.popup.DjPop
import app.drama.popup.DjPopupHelper
import app.ad.dialog.LoadingDialog
import com.common.lib.bus.FlowEventBus
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import base.util.SpanBuilder
import com.common.lib.util.TimeUtils
import base.util.ToastUtil
import base.util.hide
import base.util.show
import com.ys.hkdj.aext.net.model.LookVideoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import logging.Logger

class TaskFragment : BaseFragment<FragmentTaskBinding>() {

  private val taskViewModel by viewModels<TaskViewModel>()
  private val rewardViewModel by activityViewModels<MainViewModel>()
  /**
   * The same list instance is handed to the adapter in init, so reloads must mutate it in place
   * with clear and addAll; assigning a new list would leave the adapter showing old rows.
   */
  private val tasks = arrayListOf<HomePage>()
  private val adapter: TaskPageAdapter
  /**
   * Holds only the manageFlow job, which onDestroyView cancels; the second launch in initAdapter
   * is not kept.
   */
  private var pendingJob: Job? = null

  /**
   * Copied from the latest sign detail; the sign popup is shown with signedDays + 1, so with 3
   * days signed it gets 4.
   */
  private var signedDays = 0

  init {
    adapter = TaskPageAdapter(tasks)
  }

  private fun initAdapter() {
    mBinding.refreshLayout.setEnableLoadMore(false)
    mBinding.refreshLayout.setEnableRefresh(true)
    mBinding.refreshLayout.setEnableOverScrollDrag(true)
    mBinding.refreshLayout.setOnRefreshListener {
      refreshData()
    }
    initAdapterCallbacks()
    val linearLayoutManager = LinearLayoutManager(mActivity)
    // With no item animator, the per-second notifyItemChanged calls from onTimerTick redraw rows
    // without change animations.
    mBinding.rvTask.itemAnimator = null
    mBinding.rvTask.layoutManager = linearLayoutManager
    mBinding.rvTask.adapter = adapter

    // launchWhenStarted suspends manageFlow's collectors while the fragment is below STARTED and
    // resumes them when it starts again.
    pendingJob = lifecycleScope.launchWhenStarted {
      this@TaskFragment.manageFlow()
    }
    lifecycleScope.launchWhenStarted {
      initTag()
      bindWithdrawButton()
    }
  }

  private fun initAdapterCallbacks() {
    adapter.videoCall = {
      triggerTaskAdDialog()
    }
    adapter.goHomeCall = {
      rewardViewModel.resetCashStep()
    }
    // initTag listens for EVNT_BOX_CALL_BACK and reloads the page when it arrives.
    adapter.boxCall = {
      FlowEventBus.post("EVNT_BOX_CALL")
    }
    adapter.clickCall = {
      handleTaskClick(it)
    }
  }

  private fun bindWithdrawButton() {
    ClickUtils.singleClick(mBinding.ivBWithdraw, flag = false) {
      val navDirections = MainFragmentDirections.actionMainFragmentToWithdrawFragment()
      // When no nav controller is found the navigate call is skipped and the click does nothing.
      NavigationHelper.navController(this, getNavHostId())?.navigate(navDirections)
    }
  }

  private fun initTag() {
    FlowEventBus.observeEvent(viewLifecycleOwner, "EVNT_BOX_CALL_BACK") {
      // Reloads only when the main view model's cashStepLive equals this page's tagValue, so other
      // steps ignore the event.
      if (rewardViewModel.cashStepLive.value == tagValue()) {
        refreshData()
      }
    }
  }

  /**
   * Returns 2 when the extra tab switch is on, otherwise 1; initTag compares it with cashStepLive.
   */
  override fun tagValue() = if (AppSwitches.hasExtraTab()) 2 else 1

  private suspend fun manageFlow() {
    supervisorScope {

      launch {
        rewardViewModel.coinsLive.collectLatest {
          // For a balance of 1200 the text is "1200" followed by "≈" and the formatted amount; the
          // size-21 span runs from the "≈" to the end, so only the approximate part is resized.
          val approx = "≈" + TextUtil.formatAmount(it)
          val text = "${it}$approx"
          val coinText = SpanBuilder.of(text)
            .size(21, text.indexOf(approx), text.length).build()
          mBinding.tvCurRedbag.text = coinText
        }
      }
      launch {
        taskViewModel.timeValueFlow.collectLatest {
          Logger.d("计时器===$it")
          // 0 reloads the page, 1 advances the task countdowns
          when (it) {
            0 -> this@TaskFragment.refreshData()
            1 -> onTimerTick()
          }
        }
      }

      launch {
        // filterNotNull skips empty values; only a successful sign opens the popup, and
        // refreshData runs right after it opens as well as again when the coin animation ends.
        taskViewModel.signFlow.filterNotNull().collectLatest {
          if (it.success) {
            DjPop.showRewardPop(mActivity, it.reward.coin, 2, {
              rewardViewModel.playLoopSound()
            }, {
              playRewardAnimation(it.reward.coin) {
                rewardViewModel.coinsLive.value = it.reward.totalCoin
                refreshData()
              }
            }, signedDays + 1)
            refreshData()
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    pendingJob?.cancel()
  }

  override fun onResume() {
    super.onResume()
    ImmersionBar.with(mActivity).hideBar(BarHide.FLAG_SHOW_BAR)
      .statusBarDarkFont(true)
      .init()
    refreshData()
  }

  private fun handleTaskClick(homePage: HomePage) {
    // The first lambda toasts the failure message; the second handles the response, and only a
    // successful one opens the double popup.
    taskViewModel.rewardTask(homePage.taskId, {
      ToastUtil.show(it.displayMessage)
    }) { data ->
      if (data.isSuccess) {
        // The task's times value is stored as the double cap before the double popup opens.
        DjPopupHelper.maxDoubles = homePage.times
        DjPop.showDoublePop(mActivity, data.coin, {
          // Choosing to double opens an ad dialog whose result goes to lookVideoPush with type
          // "videos"; a successful video is paid out in openLookVideo.
          val dialog = LoadingDialog.create(mActivity, "翻倍看广告", 0, ChannelInfo.channel()) {
            rewardViewModel.lookVideoPush(it, "videos", true, {
              ToastUtil.show("视频播放频繁，请稍后再试")
            }) { model ->
              openLookVideo(model)
            }
          }
          dialog.setOnSkipListener {
            ToastUtil.show(mActivity.resources.getString(R.string.str_skip_video))
          }
          dialog.setOnCloseListener { }
          dialog.setOnErrorListener { }
          dialog.show("")
        }, {
          playRewardAnimation(data.coin) {
            rewardViewModel.coinsLive.value = data.totalCoin
            refreshData()
          }
        })
      }
    }
  }

  private fun bindSignDetail(taskResult: TaskResult) {
    val signDetail = taskResult.signDetail
    signedDays = signDetail.day
    // signStateChannel is set to true when today is not yet signed and is never set to false here.
    if (!signDetail.isSignDaily) {
      taskViewModel.signStateChannel.value = true
    }
    mBinding.tvSignDays.text = "已签${signDetail.day}/7天"
    val signList = signDetail.awardConf
    // Reward labels are written only when awardConf has exactly 7 entries; otherwise they keep
    // their previous text. Day 7 uses an image and gets no label.
    if (signList.size == 7) {
      mBinding.tvSignReward1.text = signList[0].toString()
      mBinding.tvSignReward2.text = signList[1].toString()
      mBinding.tvSignReward3.text = signList[2].toString()
      mBinding.tvSignReward4.text = signList[3].toString()
      mBinding.tvSignReward5.text = signList[4].toString()
      mBinding.tvSignReward6.text = signList[5].toString()
    }
    // Day n counts as signed when day >= n.
    mBinding.tvSignReward1.isSelected = signDetail.day >= 1
    mBinding.tvSignReward2.isSelected = signDetail.day >= 2
    mBinding.tvSignReward3.isSelected = signDetail.day >= 3
    mBinding.tvSignReward4.isSelected = signDetail.day >= 4
    mBinding.tvSignReward5.isSelected = signDetail.day >= 5
    mBinding.tvSignReward6.isSelected = signDetail.day >= 6
    // Each day up to and including signDetail.day gets the first color; with day = 3, days 1 to 3
    // get it and days 4 to 7 the second.
    mBinding.tvDay1.setTextColor(if (signDetail.day >= 1) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay2.setTextColor(if (signDetail.day >= 2) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay3.setTextColor(if (signDetail.day >= 3) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay4.setTextColor(if (signDetail.day >= 4) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay5.setTextColor(if (signDetail.day >= 5) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay6.setTextColor(if (signDetail.day >= 6) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
    mBinding.tvDay7.setTextColor(if (signDetail.day >= 7) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))

    // Each handler uses the signDetail from this call, so a click reflects the data from the
    // latest load.
    ClickUtils.singleClick(mBinding.tvSignReward1, flag = false) {

      signClick(signDetail, 1)

    }
    ClickUtils.singleClick(mBinding.tvSignReward2, flag = false) {
      signClick(signDetail, 2)
    }
    ClickUtils.singleClick(mBinding.tvSignReward3, flag = false) {
      signClick(signDetail, 3)
    }
    ClickUtils.singleClick(mBinding.tvSignReward4, flag = false) {
      signClick(signDetail, 4)
    }
    ClickUtils.singleClick(mBinding.tvSignReward5, flag = false) {
      signClick(signDetail, 5)
    }
    ClickUtils.singleClick(mBinding.tvSignReward6, flag = false) {
      signClick(signDetail, 6)
    }
    ClickUtils.singleClick(mBinding.ivSignDay7, flag = false) {
      signClick(signDetail, 7)
    }
  }

  /**
   * A day at or below signDetail.day shows one message. A later day shows str_task_sign formatted with
   * that day's number.
   */
  private fun signClick(signDetail: SignDetail, index: Int) {
    if (signDetail.day >= index) {
      ToastUtil.show(mActivity.getString(2131755562))
    } else {
      ToastUtil.show(String.format(mActivity.getString(R.string.str_task_sign), index))
    }
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    backPressCallback.isEnabled = false
    initAdapter()
    bindWithdrawFromStatic()
    // rewardAnimView must be visible because playRewardAnimation plays its coin animation on it.
    mBinding.rewardAnimView.show()
  }

  private fun applyTaskResult(taskResult: TaskResult) {
    bindSignDetail(taskResult)
    tasks.clear()
    val homePage = taskResult.homePageTask
    tasks.addAll(homePage.homePage)
    adapter.notifyDataSetChanged()
    Logger.d("任务倒计时==${taskViewModel.lastTime}")
    // The view model's lastTime is passed back to its timeChannel after every load.
    taskViewModel.timeChannel.value = taskViewModel.lastTime
  }

  override fun getThemeColor() = R.drawable.selector_tab_task

  private fun onTimerTick() {
    // Only tasks of type "246" with coolDownTime at 0 or above are counted down. At 2 it drops to
    // 1, the row shows 1000 ms formatted and gets a "count_down_time" partial update; at 0 it
    // drops to -1, the row is not updated and the page reloads.
    for ((index, taskPage) in tasks.withIndex()) {
      when (taskPage.type) {
        "246" -> {
          if (taskPage.coolDownTime >= 0) {
            taskPage.coolDownTime = taskPage.coolDownTime - 1
            if (taskPage.coolDownTime >= 0) {
              taskPage.downTime = TimeUtils.formatCountdown(taskPage.coolDownTime * 1000L)
              adapter.notifyItemChanged(index, "count_down_time")
            }
            if (taskPage.coolDownTime == -1) {
              refreshData()
            }
          }
        }
      }
    }
  }

  override fun getTitle() = "赚钱"

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentTaskBinding {
    return FragmentTaskBinding.inflate(inflater, container, false)
  }

  override fun initData() {
  }

  private fun refreshData() {
    // Each call starts a new collection of taskListFlow in lifecycleScope; finishRefresh ends the
    // pull-to-refresh spinner before the result is applied.
    taskViewModel.taskListFlow.onEach {
      mBinding.refreshLayout.finishRefresh()
      applyTaskResult(it)
    }.launchIn(lifecycleScope)
  }

  override fun onShow() {
    super.onShow()
  }

  override val pageName = "任务页面"

  fun bindWithdrawFromStatic() {
  }

  private fun openLookVideo(model: LookVideoModel) {
    if (model.redBagDetail.isSuccess) {
      // The shared DjPop counters track the ad chain: totalReward takes the server total,
      // rewardAmount adds this coin (50 plus 30 gives 80) and remainTimes goes down by one.
      DjPop.totalReward = model.redBagDetail.totalCoin
      DjPop.rewardAmount = DjPop.rewardAmount + model.redBagDetail.coin
      DjPop.remainTimes = DjPop.remainTimes - 1
      DjPop.showRewardResult(mActivity, {
        DjPop.showRewardPop(mActivity, DjPop.rewardAmount, 6, {
          rewardViewModel.playLoopSound()
        }, {
          refreshData()
          // totalReward is reset to 0 once applied, so a later callback that sees it does not
          // apply it again.
          if (DjPop.totalReward > 0L) {
            rewardViewModel.coinsLive.value = DjPop.totalReward
            DjPop.totalReward = 0L
          }
        })
      }, {
        playRewardAnimation(DjPop.rewardAmount) {
          refreshData()
          Logger.d("总值是多少===${DjPop.totalReward}")
          if (DjPop.totalReward > 0L) {
            rewardViewModel.coinsLive.value = DjPop.totalReward
            DjPop.totalReward = 0L
          }
        }
      })
    }
  }

  private fun playRewardAnimation(amount: Long, animaFinish: () -> Unit) {
    // animView is shown for one run; the listener hides it at the end and removes itself, so
    // listeners do not pile up over repeated calls.
    mBinding.animView.show()
    mBinding.animView.playAnimation()
    val listener = object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        mBinding.animView.hide()
        mBinding.animView.removeAnimatorListener(this)
      }
    }
    mBinding.animView.addAnimatorListener(listener)
    // After 600 ms the sound plays and coins fly toward ivIconJb; animaFinish runs only when that
    // flight ends, not when animView ends.
    mBinding.rewardAnimView.postDelayed({
      rewardViewModel.playRedbagSound()
      mBinding.rewardAnimView.playAnim(mBinding.ivIconJb) {
        Logger.d("红包动画完成了=")
        animaFinish()
      }
    }, 600)

  }

  private fun triggerTaskAdDialog() {
    val dialog = LoadingDialog.create(mActivity, "任务看广告", 0, ChannelInfo.channel()) {
      // A failed push shows a toast. A successful one reloads the page at once, before any popup,
      // and the later coin animation only updates coinsLive without another reload.
      rewardViewModel.lookVideoPush(it, "task", true,
        {
          ToastUtil.show("领取失败")
        }) { model ->
        refreshData()
        val redBagDetail = model.redBagDetail
        if (redBagDetail.isSuccess) {
          DjPop.showRewardPop(mActivity, redBagDetail.coin, 3, {
            rewardViewModel.playLoopSound()
          }, {
            playRewardAnimation(redBagDetail.coin) {
              rewardViewModel.coinsLive.value = redBagDetail.totalCoin
            }
          })
        }
      }
    }
    dialog.setOnSkipListener {
      ToastUtil.show(mActivity.resources.getString(R.string.str_skip_video))
    }
    // Close and error events go to onDialogCancel and onDialogError; the doubling dialog in
    // handleTaskClick leaves both empty.
    dialog.setOnCloseListener {
      onDialogCancel()
    }
    dialog.setOnErrorListener {
      onDialogError(it)
    }
    dialog.show("")

  }

  private fun onDialogCancel() {

  }

  private fun onDialogError(error: String) {
  }


}
