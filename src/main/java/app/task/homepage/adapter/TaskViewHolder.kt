/*
 * Binds one task row of a RecyclerView list. The row's position decides the top spacing and the
 * divider. The task's type string and state pick the icon, the reward text and the action label,
 * its background and what a click does. Actions that need outside work go through the lambdas
 * videoCall, goHomeCall, boxCall or clickCall, which the owner assigns after create().
 * showCountdown changes only the action area, using a countdown text from the caller.
 */
package app.task.homepage.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.ShareManager
import app.util.TextUtil.buildHighlightedText
import app.util.TextUtil.formatAmount
import app.databinding.ItemTaskBinding
import common.click.ClickUtils.click
import base.util.SpanBuilder
import com.common.lib.util.TimeUtils.formatCountdown
import base.util.ToastUtil
import base.util.hide
import base.util.show
import com.ys.hkdj.R
import com.ys.hkdj.strategyB.task.data.BTaskResult.HomePageTask.HomePage

class TaskViewHolder(bind: ItemTaskBinding) :
    RecyclerView.ViewHolder(bind.root) {


    /**
     * All four callbacks are lateinit and are read only inside click handlers, so a click before
     * they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var videoCall: () -> Unit
    lateinit var goHomeCall: () -> Unit
    lateinit var boxCall: () -> Unit
    lateinit var clickCall: (HomePage) -> Unit

    val binding: ItemTaskBinding = bind

    /**
     * With size 3, row 0 shows topSpace and row 2 hides the divider. A null page updates only
     * these two views.
     */
    fun bindData(page: HomePage?, position: Int, size: Int) {
        if (position == 0) {
            binding.topSpace.show()
        } else {
            binding.topSpace.hide()
        }
        if (position == size - 1) {
            binding.divider.hide()
        } else {
            binding.divider.show()
        }

        page?.let {
            binding.tvTitle.text = it.title
            // Only type "346" shows tvMoney, and the else branch hides it again, because a
            // recycled holder may have shown it before.
            if (it.type == "346") {
                binding.tvMoney.show()
                val moneyText = it.showMoney.toString() + "最高"

                // The span runs from length - 2 to length, which is the two-character suffix. For
                // the text "5最高" it colours indices 1 to 3.
                binding.tvMoney.text = SpanBuilder.of(moneyText)
                    .color(13, moneyText.length - 2, moneyText.length).build()


                val rewardText = formatAmount(it.gold, false, true, false, false) + "最高"

                // This span starts three characters from the end, so it also takes in the last
                // character of the formatted amount.
                binding.tvReward.text = SpanBuilder.of(rewardText)
                    .color(13, rewardText.length - 3, rewardText.length).build()


            } else {
                binding.tvMoney.hide()
                binding.tvReward.text = buildHighlightedText(
                    formatAmount(it.gold, false, true, false, false),
                    13
                )
            }
            // Other types append the progress with no separator, so a userNum of 2 and a targetNum
            // of 5 add "2/5" right after desc.
            binding.tvDesc.text = if (it.type == "346" || it.type == "348") {
                it.desc.toString()
            } else {
                it.desc + "" + it.userNum + "/" + it.targetNum
            }
            // Any type not listed here, "348" included, gets the default icon.
            when (it.type) {
                "346" -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_hyshlq)
                }

                "344" -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_hygg)
                }

                "350" -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_kxsp)
                }

                "349" -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_mrbx)
                }

                "343" -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_mrqd)
                }

                else -> {
                    binding.ivIcon.setImageResource(R.mipmap.jl_ercyfl)
                }
            }

            // The label is reset to white first because some branches below turn it red, and a
            // recycled holder would keep that colour.
            binding.tvAction.setTextColor(Color.WHITE)
            when (it.type) {


                "348" -> {
                    binding.tvAction.text = "去邀请"
                    binding.tvAction.setBackgroundResource(R.drawable.jl_lj)
                    click(binding.root) {
                        // The row's context is cast to Activity for sharing, so the list must be
                        // inflated from an Activity.
                        ShareManager.getInstance().share(binding.root.context as Activity, "wechat")
                    }
                }

                "346" -> {
                    // A positive coolDownTime wins over state. The value is multiplied by 1000L,
                    // so 90 is passed to formatCountdown as 90000. The toast uses the value
                    // captured at bind time.
                    if (it.coolDownTime > 0) {
                        binding.tvAction.setTextColor(Color.parseColor("#FF0000"))
                        binding.tvAction.text = formatCountdown(it.coolDownTime * 1000L)
                        binding.tvAction.setBackgroundResource(R.drawable.oval_task_red)

                        click(binding.root) { _ ->
                            ToastUtil.show(
                                formatCountdown(it.coolDownTime * 1000L) + "后可继续观看视频~"
                            )
                        }
                        return
                    } else {
                        when (it.state) {
                            // States 0 and 1 show the same claim label, and a tap starts
                            // videoCall.
                            0, 1 -> {

                                binding.tvAction.text = "领取"

                                binding.tvAction.setBackgroundResource(R.drawable.jl_lj)
                                click(binding.root) {
                                    videoCall()

                                }
                            }

                            2 -> {
                                binding.tvAction.text = "已完成"
                                binding.tvAction.setBackgroundResource(R.drawable.oval_zinse)
                                click(binding.root) {
                                    ToastUtil.show("奖励已领取，请明天再来~")
                                }
                            }

                        }
                    }

                }

                "344" -> {
                    when (it.state) {
                        0 -> {
                            binding.tvAction.setBackgroundResource(R.drawable.oval_task_red)
                            binding.tvAction.setTextColor(Color.parseColor("#FF0000"))
                            binding.tvAction.text = "进行中"
                            // The remaining count is targetNum - userNum, so 5 - 2 gives 3 in the
                            // toast.
                            click(binding.root) { _ ->
                                ToastUtil.show("再看" + (it.targetNum - it.userNum) + "个广告可领奖~")
                            }


                        }

                        1 -> {
                            binding.tvAction.setBackgroundResource(R.drawable.jl_lj)
                            binding.tvAction.text = "领取"

                            // Passes the bound HomePage to clickCall, as the claimable rows in the
                            // default branch also do.
                            click(binding.root) { _ ->
                                clickCall(it)

                            }
                        }

                        2 -> {
                            binding.tvAction.setBackgroundResource(R.drawable.oval_zinse)
                            binding.tvAction.text = "已领奖"
                            click(binding.root) {
                                ToastUtil.show("奖励已领取，请明天再来~")
                            }
                        }

                    }
                }

                else -> {
                    when (it.state) {
                        0 -> {
                            binding.tvAction.text = "去完成"
                            binding.tvAction.setBackgroundResource(R.drawable.jl_qwc)
                            // Type "349" goes to boxCall, and every other type that reaches this
                            // branch goes to goHomeCall.
                            click(binding.root) { _ ->
                                if (it.type == "349") {
                                    boxCall()
                                } else {
                                    goHomeCall()
                                }
                            }
                        }

                        1 -> {
                            binding.tvAction.text = "领取"
                            binding.tvAction.setBackgroundResource(R.drawable.jl_lj)
                            click(binding.root) { _ ->
                                clickCall(it)

                            }

                        }

                        2 -> {
                            binding.tvAction.text = "已领奖"
                            binding.tvAction.setBackgroundResource(R.drawable.oval_zinse)
                            click(binding.root) {
                                ToastUtil.show("奖励已领取，请明天再来~")
                            }
                        }

                    }
                }
            }


        }
    }

    /**
     * Title, reward and icon stay as last bound. Each call sets up a click that toasts the newest
     * downTime.
     */
    fun showCountdown(downTime: String) {
        binding.tvAction.text = downTime
        binding.tvAction.setTextColor(Color.parseColor("#FF0000"))
        binding.tvAction.setBackgroundResource(R.drawable.oval_task_red)
        click(binding.root) {
            ToastUtil.show(
                downTime + "后可继续观看视频~"
            )
        }

    }

    companion object {
        fun create(parent: ViewGroup): TaskViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself. parent is
            // still passed so the layout params come from it.
            val binding = ItemTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TaskViewHolder(binding)
        }
    }
}
