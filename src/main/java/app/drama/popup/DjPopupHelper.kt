/*
 * Builds and shows the playback-area popups: unlock, reward, error, confirmation and
 * double-reward. Each popup is created from a layout with DialogPopup, gets its view binding
 * filled inside setOnBind, has its clicks wired, and is shown on the given Activity. Callers react
 * through the lambdas passed in. Most popups dismiss themselves first, while the unlock and
 * treasure-box popups hand the popup back so the caller decides when to close it. The
 * double-reward flow keeps its progress in this object's mutable fields: showDoubleRewardPopup
 * seeds them, LookVideoCall updates them after each granted video, and showVideoDoublePopup
 * displays them.
 */
package app.drama.popup

import android.animation.Animator
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import app.ad.dialog.LoadingDialog
import app.ad.listener.VideoCompleteListener
import app.main.viewmodel.MainRepository
import app.common.helper.AnimHelper
import app.tracking.EventTracker
import app.prefs.AppSwitches
import app.user.UserInfo
import app.util.TextUtil
import app.common.widget.popup.DialogPopup
import app.state.ToggleState
import app.config.ChannelInfo
import app.theme.colors.ColorPalette
import app.ui.binding.AvatarFireworkBinding
import app.ui.binding.CardBinding
import app.ui.binding.CoinRewardBinding
import app.ui.binding.CoinWatchAltBinding
import app.ui.binding.CoinWatchBinding
import app.ui.binding.CompletedPopupBinding
import app.ui.binding.DoubleRewardBinding
import app.ui.binding.EpisodeUnlockBinding
import app.ui.binding.FireworkBinding
import app.ui.binding.FireworkShowBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.RewardStepBinding
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.weights.dialogfragment.model.PopConfig
import common.click.ClickUtils
import common.image.ImageLoaderFactory
import core.log.crash.CrashReporter
import base.util.SpanBuilder
import base.util.ToastUtil
import common.util.gone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DjPopupHelper {
    /**
     * Main-dispatcher scope shared by every LookVideoCall; the SupervisorJob keeps one failed
     * launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Attached to each launch, so an exception thrown while requesting the video reward goes to
     * CrashReporter instead of propagating.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> CrashReporter.report(throwable) }
    private val repository = MainRepository()
    /**
     * Fills the middle placeholder of the type 7 message in showErrorPopup, so callers set it
     * before showing that popup.
     */
    var signCount: Int = 0

    /**
     * Copied into remainingDoubles when showDoubleRewardPopup binds, so it has to be set before
     * that popup is shown.
     */
    var maxDoubles: Int = 0          // 最大可翻倍次数
    /**
     * Doublings still available; LookVideoCall lowers it by one per granted video, and at zero the
     * continuous-double popup closes itself.
     */
    var remainingDoubles: Int = 0
    /**
     * Running coin total shown in the double popups: seeded with the first reward, then increased
     * by each granted video's coin amount, e.g. 100 followed by two grants of 100 gives 300 before
     * formatting.
     */
    var totalReward: Long = 0L
    /**
     * Money counterpart of totalReward, accumulated the same way but not displayed here.
     */
    var totalMoney: Long = 0L
    /**
     * Holds the coin balance returned by the latest granted video, not the increment;
     * lastMoneyReward does the same for money.
     */
    var lastCoinReward: Long = 0L
    var lastMoneyReward: Long = 0L

    fun trackPlayFinishedPopup(mActivity: Activity) {
        EventTracker.get().trackEvent(mActivity, "播放完成")

    }
    fun trackUnlockSuccessPopup(mActivity: Activity) {
        EventTracker.get().trackEvent(mActivity, "短剧解锁恭喜弹窗")
    }
    fun trackUnlockPopup(mActivity: Activity) {
        EventTracker.get().trackEvent(mActivity, "短剧解锁弹窗")
    }
    fun trackRewardPopup(mActivity: Activity) {
        EventTracker.get().trackEvent(mActivity, "奖励弹窗")
    }
    fun createEpisodeUnlockPopup(
        mActivity: Activity,
        djNum: Int,
        unlockNum: Int,
        num: Long,
        cancel: () -> Unit,
        call: (DialogPopup) -> Unit
    ): DialogPopup {
        // Enlarges only the characters between the first and last, i.e. the episode number: for
        // "第12集" the range is 1 to 3, covering "12".
        val titleText = "第${djNum}集"
        val span = SpanBuilder.of(titleText)
            .size(32, 1, titleText.length - 1)
            .build()
        return createEpisodeUnlockPopup(mActivity, span, unlockNum, num, cancel, call)
    }

    /** The same popup under a title the caller writes, e.g. the drama's name and episode. */
    fun createEpisodeUnlockPopup(
        mActivity: Activity,
        title: CharSequence,
        unlockNum: Int,
        num: Long,
        cancel: () -> Unit,
        call: (DialogPopup) -> Unit
    ): DialogPopup {
        val popup = DialogPopup.create(R.layout.play_popup_unlock)
        popup.setCancelable(true)
        popup.setOnBind { popup, view, _ ->
            val bind = EpisodeUnlockBinding.bind(view)
            bind.episodeText.text = title
            bind.unlockText.text = "$unlockNum "
            bind.coinText.text = "${TextUtil.formatAmount(num, hasDanWei = true, hasZeroDecimal = false)} "
            // The unlock button does not dismiss; call receives the popup so the caller chooses
            // when to close it.
            ClickUtils.onClick(bind.unlockButton) {
                call(popup)
            }
            // Closing dismisses first and only then runs cancel.
            ClickUtils.onClick(bind.closeIcon) {
                DialogPopup.dismiss(popup)
                cancel()
            }
        }
        // Logs the unlock-popup event whenever this popup is dismissed, whichever way it closes.
        popup.setOnDismiss { trackUnlockPopup(mActivity) }
        popup.show(mActivity)
        return popup
    }

    /**
     * Unlock-success firework popup: play runs once the view is bound, right after the firework
     * starts. call runs after the confirm button stops the firework and dismisses.
     */
    fun showEpisodeRewardPopup(mActivity: Activity, unlockNum: Int, num: Long, play: () -> Unit, call: () -> Unit) {
        val popup = DialogPopup.create(R.layout.play_popup_firework)
        popup.setCancelable(true)
        popup.setOnBind { popup, view, _ ->
            val bind = FireworkBinding.bind(view)
            bind.fireworkShow.start2()
            play()
            val playText = "${unlockNum}集"

            // Applies size 25 to the last character only, the unit: for "3集" the range is 1 to 2.
            val span = SpanBuilder.of(playText)
                .size(25, playText.length - 1, playText.length)
                .build()
            bind.tvOutOfStock.text = span
            bind.tvOutOfStockAward.text = TextUtil.buildHighlightedText(TextUtil.formatAmount(num), 17)
            ClickUtils.onClick(bind.imageView15) {
                bind.fireworkShow.stop()
                DialogPopup.dismiss(popup)
                call()
            }
        }
        popup.setOnDismiss { trackUnlockSuccessPopup(mActivity) }
        popup.show(mActivity)
    }

    /**
     * Firework popup with the user's nickname and avatar. success runs once bound. btnCall runs
     * before the popup is dismissed, whereas most other popups here dismiss first.
     */
    fun showAvatarRewardPopup(mActivity: Activity, num: Long, type: Int, success: () -> Unit, btnCall: () -> Unit) {
        val style = R.layout.play_popup_avatar_firework
        val popup = DialogPopup.create(style)
        popup.setDimAmount(1f)
        popup.setCancelable(true)
        popup.setOnBind { popup, view, _ ->
            val bind = AvatarFireworkBinding.bind(view)
            bind.fireworkShow.start2()
            success()
            // Only type 1 replaces the layout's default title; every other type keeps it.
            if (type == 1) bind.tvScratchNumber.text = mActivity.getString(R.string.play_popup_avatar_title1)
            val amountNum = TextUtil.formatAmount(num)
            // Sizes just the final character of the formatted amount; for a six-character string
            // the range is 5 to 6.
            val amountSpan = SpanBuilder.of(amountNum)
                .size(36, amountNum.length - 1, amountNum.length)
                .build()
            bind.tvIntegral.text = amountSpan

            bind.tvDrawTitleLeft.text = UserInfo.nickname()
            // Falls back to the app icon when the avatar cannot be loaded.
            ImageLoaderFactory.with(view)
                .load(UserInfo.getAvatarUrl())
                .error(R.mipmap.ic_app)
                .into(bind.ivAvatar)
            // Stops the firework before dismissing so its animation is not left running.
            ClickUtils.onClick(bind.imageView15) {
                bind.fireworkShow.stop()
                btnCall()
                DialogPopup.dismiss(popup)
            }
        }
        popup.show(mActivity)
    }

    /**
     * Task-reward popup: type selects the header, title and description, and value fills the
     * number in the type 2 and 5 descriptions. success runs once bound. The close icon and the
     * confirm button both stop the animation, dismiss and run call, so the caller cannot tell
     * which was pressed.
     */
    fun showRewardStepPopup(
        mActivity: Activity,
        num: Long,
        type: Int,
        success: () -> Unit,
        call: () -> Unit,
        value: Int = 0
    ) {
        val popup = DialogPopup.create(R.layout.play_popup_reward_step)
        popup.setCancelable(true)
        popup.setOnBind { pop, view, _ ->
            val bind = RewardStepBinding.bind(view)
            bind.animView.start2()
            success()
            // Default amount text for every type; type 1 below overwrites it.
            bind.amountText.text = TextUtil.buildHighlightedText("+${TextUtil.formatAmount(num)}", 32)
            ClickUtils.onClick(bind.closeIcon) {
                bind.animView.stop()
                DialogPopup.dismiss(pop)
                call()
            }
            ClickUtils.onClick(bind.confirmButton) {
                bind.animView.stop()
                DialogPopup.dismiss(pop)
                call()
            }
            // 按任务类型设置标题与说明
            when (type) {
                // Types outside 1 to 6 keep the layout's default title and description; types 2
                // and 5 pass value into String.format, so value 3 puts 3 in the template's
                // placeholder.
                1 -> {
                    // Coin rewards put the coin icon above the amount and show the raw number
                    // without formatAmount or highlighting, e.g. num 500 gives "+500".
                    bind.amountText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_reward_coin, 0, 0)
                    bind.headerText.text = mActivity.getString(R.string.str_coin_reward_header)
                    bind.titleText.text = mActivity.getString(R.string.str_coin_reward_title)
                    bind.descText.text = mActivity.getString(R.string.str_coin_reward_desc)
                    bind.amountText.text = "+$num"
                }
                2 -> {
                    bind.titleText.text = mActivity.getString(R.string.str_qdrw_title_b)
                    bind.descText.text = String.format(mActivity.getString(R.string.str_qdrw_des_b), value)
                }
                3 -> {
                    bind.titleText.text = mActivity.getString(R.string.str_task_3_title)
                    bind.descText.text = mActivity.getString(R.string.str_task_3_des)
                }
                4 -> {
                    bind.titleText.text = mActivity.getString(R.string.str_task_4_title)
                    bind.descText.text = mActivity.getString(R.string.str_task_4_des)
                }
                5 -> {
                    bind.titleText.text = mActivity.getString(R.string.str_jjshipin_title_b)
                    bind.descText.text = String.format(mActivity.getString(R.string.str_jjshipin_des_b), value)
                }
                6 -> {
                    bind.titleText.text = mActivity.getString(R.string.str_task_6_title)
                    // Task 6 has no description, so the text view is hidden rather than left with
                    // the layout's default.
                    bind.descText.gone()
                }
            }
        }
        popup.setOnDismiss { trackRewardPopup(mActivity) }
        popup.show(mActivity)
    }

    /**
     * Confirmation popup naming the finished item: callback gets true for confirm and false for
     * cancel. The play-finished event is logged on every dismissal. The popup is returned so the
     * caller can also dismiss it.
     */
    fun showCompletedPopup(mActivity: Activity, name: String, callback: (Boolean) -> Unit) : DialogPopup {
        var popup = DialogPopup.create(R.layout.play_popup_completed)
        popup.setConfig(PopConfig.Builder().title("温馨提示").build())
        popup.setStyle(2)
        val state = ToggleState()
        state.setPosition(com.heytap.msp.mobad.api.R.mipmap.ic_launcher)
        popup.setState(state)
        popup.setOnBind { pop, view, _ ->
            val bind = CompletedPopupBinding.bind(view)
            bind.messageText.text = String.format(mActivity.getString(R.string.str_completed_show_hint), name)
            // 取消按钮
            ClickUtils.onClick(bind.cancelText) {
                DialogPopup.dismiss(pop)
                callback(false)
            }
            // 确定按钮
            ClickUtils.onClick(bind.confirmText) {
                DialogPopup.dismiss(pop)
                callback(true)
            }
        }
        popup.setOnDismiss {
            trackPlayFinishedPopup(mActivity)
        }
        popup.show(mActivity)
        return popup
    }

    /**
     * Treasure-box popup: tapping the content passes the popup to call without dismissing it,
     * while the icon dismisses and logs the treasure-box event.
     */
    fun showTreasureBoxPopup(mActivity: Activity, num: Long, call: (DialogPopup) -> Unit) {
        val popup = DialogPopup.create(R.layout.play_popup_card)
        popup.setCancelable(true)
        popup.setOnBind { popup, view, _ ->
            val bind = CardBinding.bind(view)

            bind.nameText.text = TextUtil.buildHighlightedText(
                TextUtil.formatAmount(num).toString(), 33
            )
            ClickUtils.onClick(bind.contentLayout) {
                call(popup)
            }
            ClickUtils.onClick(bind.iconView) {
                DialogPopup.dismiss(popup)
                EventTracker.get().trackEvent(mActivity,"宝箱奖励弹窗")
            }
        }
        popup.setOnDismiss { onDismissed() }
        popup.show(mActivity)
    }

    /**
     * Single-button error or hint popup: type picks the message and the button label, and btn runs
     * after dismissal. In the formatted types, total and value are inserted as strings and
     * coloured red.
     */
    fun showErrorPopup(activity: Activity, type: Int, value: String, total: String, btn: () -> Unit) {
        val layout = R.layout.play_popup_image_text
        val popup = DialogPopup.create(layout)
        val config = PopConfig.Builder()
        config.title("温馨提示")
        popup.setConfig(config.build())
        popup.setStyle(2)
        val state = ToggleState()
        state.setPosition(R.mipmap.phone_center)
        state.enabled = false
        popup.setState(state)
        popup.setOnBind { pop, view, _ ->
            val bind = ImageTextBinding.bind(view)
            bind.tvSubTitle.text = if (type == 1) {
                activity.getString(R.string.play_user_info_hint)
            } else if (type == 2) {
                val template = activity.getString(R.string.str_error_2_b)
                val msg = String.format(template, total, value)
                // Spans are placed at the first occurrence found by indexOf, so when total and
                // value are the same text, only that first occurrence is coloured.
                SpanBuilder.of(msg)
                    .color(ColorPalette.pureRed, msg.indexOf(total), msg.indexOf(total) + total.length)
                    .color(ColorPalette.pureRed, msg.indexOf(value), msg.indexOf(value) + value.length)
                    .build()
            } else if (type == 3) {
                activity.getString(R.string.play_watch_video_failed)
            } else if (type == 4) {
                // Type 4 shows value verbatim as the message.
                value
            } else if (type == 7) {
                val template = activity.getString(R.string.str_error_sign)
                // Three arguments in order: total, the shared signCount, then value; only total
                // and value are coloured.
                val msg = String.format(template, total, signCount, value)
                SpanBuilder.of(msg)
                    .color(ColorPalette.pureRed, msg.indexOf(total), msg.indexOf(total) + total.length)
                    .color(ColorPalette.pureRed, msg.indexOf(value), msg.indexOf(value) + value.length)
                    .build()
            } else if (type == 8) {
                val template = activity.getString(R.string.str_error_video)
                val msg = String.format(template, total, value)
                SpanBuilder.of(msg)
                    .color(ColorPalette.pureRed, msg.indexOf(total), msg.indexOf(total) + total.length)
                    .color(ColorPalette.pureRed, msg.indexOf(value), msg.indexOf(value) + value.length)
                    .build()
            } else if (type == 9) {
                val template = activity.getString(R.string.str_error_friend)
                val message = String.format(template, total, value)
                SpanBuilder.of(message)
                    .color(ColorPalette.pureRed, message.indexOf(total), message.indexOf(total)+total.length)
                    .color(ColorPalette.pureRed, message.indexOf(value), message.indexOf(value)+value.length)
                    .build()
            } else {
                // Every other type, 5 and 6 included, falls back to the no-data message.
                activity.getString(R.string.play_unlock_no_data)
            }
            // The label depends only on type: 1 gets bind-phone, 4 gets go-to, and every other
            // type gets watch-video, regardless of the message chosen above.
            bind.tvTitle.text = if (type == 1) {
                activity.getString(R.string.play_bind_phone)
            } else if (type == 4) {
                activity.getString(R.string.play_go_to)
            } else {
                activity.getString(R.string.play_to_watch_video)
            }

            ClickUtils.onClick(bind.tvTitle) {
                DialogPopup.dismiss(pop)
                btn()
            }
        }
        popup.show(activity)
    }

    /**
     * Video-reward popup with only a watch button. However it is dismissed, the button animation
     * is cancelled and the drama-reward event is logged.
     */
    fun showVideoRewardPopup(activity: Activity, num: Long, callback: () -> Unit) {
        val style = R.layout.play_popup_coin_watch_alt
        val popup = DialogPopup.create(style)
        popup.setCancelable(true)
        // Captured by both lambdas: set when the view binds and read on dismiss, so the listener
        // cancels the animator binding started. If binding never ran it stays null and nothing is
        // cancelled.
        var anim: Animator? = null
        popup.setOnBind { pop, view, _ ->
            val bind = CoinWatchAltBinding.bind(view)
            // 按钮动画
            anim = AnimHelper.startButton(bind.watchButton)
            bind.amountText.text = TextUtil.buildHighlightedText("+${TextUtil.formatAmount(num)}", 28)
            // 确定按钮
            ClickUtils.onClick(bind.watchButton) {
                DialogPopup.dismiss(pop)
                callback()
            }
        }
        popup.setOnDismiss { cancelAndShowReward(anim, activity) }
        popup.show(activity)
    }

    /**
     * The close icon and the watch button both dismiss and run the same callback; dismissal only
     * cancels the button animation and logs no event.
     */
    fun showCoinWatchPopup(activity: Activity, num: Long, callback: () -> Unit) {
        val style = R.layout.play_popup_coin_watch
        val popup = DialogPopup.create(style)
        popup.setCancelable(true)
        var anim: Animator? = null
        popup.setOnBind { pop, popView, _ ->
            val bind = CoinWatchBinding.bind(popView)
            // 按钮动画
            anim = AnimHelper.startButton(bind.watchButton)
            bind.amountText.text = TextUtil.buildHighlightedText(TextUtil.formatAmount(num), 30)
            // 取消按钮
            ClickUtils.onClick(bind.closeIcon) {
                DialogPopup.dismiss(pop)
                callback()
            }
            // 确定按钮
            ClickUtils.onClick(bind.watchButton) {
                DialogPopup.dismiss(pop)
                callback()
            }
        }
        popup.setOnDismiss { cancelAnimator(anim) }
        popup.show(activity)
    }

    /**
     * Popup shown after a video completes: success runs once bound, and both the light and button
     * animators start and are cancelled together on dismiss. call runs after the confirm button
     * stops the main animation and dismisses.
     */
    fun showVideoCompletePrompt(mActivity: Activity, num: Long, success: () -> Unit, call: () -> Unit) {
        val style = R.layout.play_popup_double_reward
        val popup = DialogPopup.create(style)
        popup.setDimAmount(1f)
        popup.setCancelable(true)
        var anim: Animator? = null  // 按钮动画
        var lightAnim: Animator? = null  // 光效动画
        popup.setOnBind { pop, view, _ ->
            val bind = DoubleRewardBinding.bind(view)
            // 执行动画
            bind.animView.start2()
            success()
            lightAnim = AnimHelper.startLight(bind.lightImage)
            anim = AnimHelper.startButton(bind.confirmButton)
            bind.amountText.text = TextUtil.buildHighlightedText(
                "+" + TextUtil.formatAmount(num), 33
            )
            // 确定按钮
            ClickUtils.onClick(bind.confirmButton) {
                bind.animView.stop()
                DialogPopup.dismiss(pop)
                call()
            }
        }
        popup.setOnDismiss { cancelAnimators(anim, lightAnim) }
        popup.show(mActivity)
    }

    /**
     * Continuous-double popup showing the accumulated totalReward and remainingDoubles; it relies
     * on showDoubleRewardPopup or LookVideoCall having set those fields first.
     */
    fun showVideoDoublePopup(mActivity: Activity, videoCall: () -> Unit, finishCall: () -> Unit) {
        val style = R.layout.play_popup_firework_show
        var popup = DialogPopup.create(style)
        popup.setCancelable(true)
        popup.setOnBind { pop, view, _ ->
            val bind = FireworkShowBinding.bind(view)
            bind.durationText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val tip = "+${TextUtil.formatAmount(totalReward)}"
            bind.tipText.text = TextUtil.buildHighlightedText(tip, 32)
            // The prefix has no digits, so indexOf finds the count itself: with 2 remaining,
            // "可连续翻倍2次" is coloured from index 5 to 6.
            val subtitle = "可连续翻倍${remainingDoubles}次"
            val span = SpanBuilder.of(subtitle)
                .color(
                    Color.parseColor("#FE2B54"),
                    subtitle.indexOf(remainingDoubles.toString()),
                    subtitle.indexOf(remainingDoubles.toString()) + remainingDoubles.toString().length
                )
                .build()
            bind.nameText.text = span
            ClickUtils.onClick(bind.overlay) {
                // While doublings remain, the popup stays open and a video is loaded. The caller's
                // videoCall becomes the finishCall that LookVideoCall runs once the count reaches
                // zero. With none left, the tap closes the popup and runs finishCall.
                if (remainingDoubles > 0) {
                    openDoubleVideo(mActivity, bind, pop, videoCall)
                } else {
                    DialogPopup.dismiss(pop)
                    finishCall()
                }
            }
            // The underlined text and the cover image both end the flow early, keeping whatever
            // total has accumulated.
            ClickUtils.onClick(bind.durationText) {
                DialogPopup.dismiss(pop)
                finishCall()
            }
            ClickUtils.onClick(bind.coverImage) {
                DialogPopup.dismiss(pop)
                finishCall()
            }
        }
        // Logs the continuous-double event on every dismissal, including the automatic one after
        // the last doubling.
        popup.setOnDismiss { trackContinuousDoublePopup(mActivity) }
        popup.show(mActivity)
    }
    /**
     * First double-reward popup: it reseeds the shared counters and only hands off to videoCall,
     * leaving the video and any later showVideoDoublePopup to the caller.
     */
    fun showDoubleRewardPopup(mActivity: Activity, num: Long, money: Long, videoCall: () -> Unit, finishCall: () -> Unit) {
        val style = R.layout.play_popup_firework_show
        var popup = DialogPopup.create(style)
        popup.setCancelable(true)
        popup.setOnBind { pop, view, _ ->
            val bind = FireworkShowBinding.bind(view)
            val tip = "+${TextUtil.formatAmount(num)}"
            bind.tipText.text = TextUtil.buildHighlightedText(tip, 32)
            bind.durationText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val subtitle = "可连续翻倍${maxDoubles}次"
            // Seeding happens on bind: with maxDoubles 3 and num 100, remainingDoubles becomes 3
            // and totalReward 100 before any video is watched.
            remainingDoubles = maxDoubles
            totalReward = num
            totalMoney = money
            val span = SpanBuilder.of(subtitle)
                .color(
                    Color.parseColor("#FE2B54"),
                    subtitle.indexOf(maxDoubles.toString()),
                    subtitle.indexOf(maxDoubles.toString()) + maxDoubles.toString().length
                )
                .build()
            bind.nameText.text = span
            // Unlike showVideoDoublePopup, a tap on the overlay always dismisses and passes
            // control to videoCall, even when maxDoubles is 0.
            ClickUtils.onClick(bind.overlay) {
                DialogPopup.dismiss(pop)
                videoCall()
            }
            ClickUtils.onClick(bind.durationText) {
                DialogPopup.dismiss(pop)
                finishCall()
            }
            ClickUtils.onClick(bind.coverImage) {
                DialogPopup.dismiss(pop)
                finishCall()
            }
        }
        popup.setOnDismiss { onCancelled() }
        popup.show(mActivity)
    }



    private fun trackContinuousDoublePopup(mActivity: Activity) {
        EventTracker.get().trackEvent(mActivity, "连续翻倍弹窗")

    }
    /**
     * Opens the loading dialog that plays a reward video and attaches a LookVideoCall holding this
     * same binding and popup, so the popup's texts can be updated in place afterwards.
     */
    private fun openDoubleVideo(
        mActivity: Activity,
        bind: FireworkShowBinding,
        popup: DialogPopup,
        finishCall: () -> Unit
    ) {
        val channelId = ChannelInfo.channel()
        // The current channel id from ChannelInfo is passed along with the listener that handles
        // completion.
        val dialog = LoadingDialog.show(mActivity, "想看翻倍视频", 0, channelId, LookVideoCall(bind, popup, finishCall))
        dialog.setOnSkipListener {
            onSkip(it)
        }
        dialog.setOnErrorListener {
            onError(it)
        }
        dialog.show("")
    }

    private fun onSkip(seconds: Double) {

    }

    private fun onError(reason: String) {
    }

    private fun onDismissed() {

    }

    private fun onCancelled() {
    }

    /**
     * Completion listener for the continuous-double video: it requests the reward, then updates
     * the shared counters and the still-open popup's texts.
     */
    class LookVideoCall(val bind: FireworkShowBinding, val popup: DialogPopup, val finishCall: () -> Unit) : VideoCompleteListener {

        override fun onVideoComplete(ecpm: Int) {
            // Runs on the object's own scope rather than one tied to the Activity, so the request
            // is not cancelled if the popup or screen closes meanwhile.
            scope.launch(CoroutineName("【连续看视频处理】") + exceptionHandler) {
                // The ecpm reported by the finished video is sent with the reward request.
                val model = repository.lookVideoB(ecpm, "videos", true, true)
                withContext(Dispatchers.Main) {
                    // A coin amount of -1 means no reward was granted. Only the
                    // toast is shown; counters, texts and the popup stay as they were, so the user
                    // can retry from the same popup.
                    if (model.coinReward.amount != -1L) {
                        AppSwitches.setLookVideoId(model.id)
                        lastCoinReward = model.coinReward.balance
                        lastMoneyReward = model.moneyReward.balance
                        // Trace: with remainingDoubles 3, totalReward 100 and a granted amount of
                        // 100, remainingDoubles becomes 2 and the tip reads the formatted 200.
                        remainingDoubles -= 1
                        totalReward += model.coinReward.amount
                        totalMoney += model.moneyReward.amount
                        bind.tipText.text = TextUtil.buildHighlightedText(
                            "+${TextUtil.formatAmount(totalReward)}", 32
                        )
                        val available = remainingDoubles
                        val subtitle = "可连续翻倍${available}次"
                        val span = SpanBuilder.of(subtitle)
                            .color(
                                Color.parseColor("#FE2B54"),
                                subtitle.indexOf(available.toString()),
                                subtitle.indexOf(available.toString()) + available.toString().length
                            )
                            .build()
                        bind.nameText.text = span
                        // The last doubling closes the popup itself and runs finishCall, which is
                        // the videoCall given to showVideoDoublePopup.
                        if (remainingDoubles == 0) {
                            DialogPopup.dismiss(popup)
                            finishCall()
                        }
                    } else {
                        ToastUtil.show("不可以频繁看视频")
                    }
                }
            }
        }
    }

    /**
     * Coin-reward prompt: the coin button pulses, and tapping it plays an animation on the button.
     * Dismissal and call are passed as the block to playAndRun instead of running immediately. The
     * pulse animator is cancelled on dismiss.
     */
    fun showVideoPrompt(mActivity: Activity, call: () -> Unit) {
        val style = R.layout.play_popup_coin_reward
        val popup = DialogPopup.create(style)
        popup.setDimAmount(1f)
        popup.setCancelable(true)
        var anim: Animator? = null
        popup.setOnBind { pop, view, _ ->
            val bind = CoinRewardBinding.bind(view)
            anim = AnimHelper.startButton(bind.coinButton)
            val offset = 16000  // 16000 降低立体效果
            val factor = mActivity.resources.displayMetrics.density
            // cameraDistance is measured in pixels, so scaling by density keeps the depth
            // consistent across screens; at density 3 it becomes 48000.
            bind.coinButton.cameraDistance = offset * factor
            ClickUtils.onClick(bind.coinButton) {
                AnimHelper.playAndRun(bind.coinButton) {
                    DialogPopup.dismiss(pop)
                    call()
                }
            }
        }
        popup.setOnDismiss { cancelBtnAnimator(anim) }
        popup.show(mActivity)
    }

    private fun cancelBtnAnimator(btnAnimator: Animator?) {
        btnAnimator?.cancel()
    }

    /**
     * Dismiss handler for showVideoRewardPopup; a null animator, left when the view never bound,
     * is skipped.
     */
    private fun cancelAndShowReward(animator: Animator?, mActivity: Activity) {
        animator?.cancel()
        EventTracker.get().trackEvent(mActivity, "看剧奖励")
    }

    private fun cancelAnimator(animator: Animator?) {
        animator?.cancel()
    }

    /**
     * Cancels both animators from showVideoCompletePrompt; either may be null.
     */
    private fun cancelAnimators(animator: Animator?, lightAnimator: Animator?) {
        animator?.cancel()
        lightAnimator?.cancel()
    }
}
