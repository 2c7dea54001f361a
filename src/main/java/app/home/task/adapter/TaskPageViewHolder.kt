/*
 * Draws one task row from a HomePage record: a header shown only on the first row, a divider
 * hidden on the last, the reward label, the description, an icon and an action button. The
 * button's label, background and the whole row's click depend on the page's type code and state.
 * Clicks show a toast, start a share, or call one of the four callbacks that the adapter copies in
 * before every bind. showCountdown is a lighter path the adapter uses for payload updates; it
 * redraws only the button.
 */
package app.home.task.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.share.ShareManager
import app.ui.binding.InfoBinding
import com.ys.hkdj.aext.net.model.TaskResult
import base.util.ToastUtil
import common.ext.formatDuration
import common.util.gone
import common.util.visible
import common.click.ClickUtils.onClick

class TaskPageViewHolder(val bind: InfoBinding) :
    RecyclerView.ViewHolder(bind.root) {

    companion object Factory {
        fun create(parent: ViewGroup): TaskPageViewHolder {
            // Inflates with attachToRoot false, because RecyclerView attaches the item view
            // itself.
            val binding =
                InfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TaskPageViewHolder(binding)
        }
    }

    lateinit var videoCall: () -> Unit
    lateinit var goHomeCall: () -> Unit
    lateinit var boxCall: () -> Unit
    lateinit var clickCall: (page: TaskResult.HomePageTask.HomePage) -> Unit

    /**
     * When page is null, only the header and divider visibility change, and the rest of the row
     * keeps what an earlier bind drew.
     */
    fun bindPage(page: TaskResult.HomePageTask.HomePage?, position: Int, itemCount: Int) {

        // Example: with itemCount 3, position 0 shows text4 and the divider, while position 2
        // hides both.
        if (position == 0) {
            bind.text4.visible()
        } else {
            bind.text4.gone()
        }
        if (position == itemCount - 1) {
            bind.divider.gone()
        } else {
            bind.divider.visible()
        }

        if (page != null) {

            bind.text5.text = page.title
            bind.text1.setTextColor(if (page.type == "248") Color.parseColor("#FF0000") else Color.parseColor("#F58A00"))
            // This when sets the leading drawable as a side effect and yields the label text;
            // types "248" and "246" append a suffix to the gold amount, and other types show the
            // amount alone.
            bind.text1.text = when (page.type) {
                "248" -> {
                    bind.text1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_hb, 0, 0, 0)
                    page.gold.toString() + "元"
                }
                "246" -> {
                    bind.text1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jinbi, 0, 0, 0)
                    page.gold.toString() + "最高"
                }
                else -> {
                    bind.text1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jinbi, 0, 0, 0)
                    page.gold.toString()
                }
            }

            // For other types, progress is appended: userNum 2 and targetNum 5 give the
            // description followed by "2/5".
            bind.text2.text = when (page.type) {
                "246", "248" -> page.desc.toString()
                else -> page.desc + page.userNum + "/" + page.targetNum
            }

            bind.image.setImageResource(
                when (page.type) {
                    "246" -> R.mipmap.ic_video
                    "249" -> R.mipmap.ic_box
                    "243" -> R.mipmap.ic_tv
                    "250" -> R.mipmap.ic_iiv
                    "244" -> R.mipmap.ic_tg
                    else -> R.mipmap.ic_task
                }
            )

            // White is the default button text colour, and the outlined-button branches switch it
            // to red afterwards. This reset must come first, or a recycled row could keep red
            // text.
            bind.text3.setTextColor(Color.WHITE)

            when (page.type) {
                "248" -> {
                    bind.text3.text = "去邀请"
                    bind.text3.setBackgroundResource(R.mipmap.btn_red)
                    bind.root.onClick {
                        // The view's context is cast to Activity, so the row must be inflated from
                        // an Activity context.
                        ShareManager.getInstance().share(bind.root.context as Activity, "wechat")
                    }
                }
                "246" -> {
                    when {
                        // A positive coolDownTime takes priority over state. It is treated as
                        // seconds and multiplied by 1000 for formatDuration, so 90 becomes 90000
                        // milliseconds.
                        page.coolDownTime > 0 -> {
                            bind.text3.setTextColor(Color.parseColor("#FF0000"))
                            bind.text3.text =
                                formatDuration(page.coolDownTime * 1000L)
                            bind.text3.setBackgroundResource(R.mipmap.btn_line)
                            bind.root.onClick {
                                // The toast formats coolDownTime as captured at bind time, so it
                                // does not tick down; later values reach the button through
                                // showCountdown.
                                ToastUtil.show("${formatDuration(page.coolDownTime * 1000L)}后可继续观看视频~")
                            }
                        }
                        else -> {
                            // States 0 and 1 both offer the video callback, while state 2 shows
                            // the finished label with a gray background.
                            when (page.state) {
                                0, 1 -> {
                                    bind.text3.text = "领取"
                                    bind.text3.setBackgroundResource(R.mipmap.btn_red)
                                    bind.root.onClick {
                                        videoCall()
                                    }
                                }
                                2 -> {
                                    bind.text3.text = "已完成"
                                    bind.text3.setBackgroundResource(R.mipmap.btn_gray)
                                    bind.root.onClick {
                                        ToastUtil.show("奖励已领取，请明天再来~")
                                    }
                                }
                            }
                        }
                    }
                }
                "244" -> {
                    // Only state 0 shows progress, with the same red-on-outline style as a
                    // cooldown; state 1 hands the page to clickCall.
                    when (page.state) {
                        //进行中
                        0 -> {
                            bind.text3.setBackgroundResource(R.mipmap.btn_line)
                            bind.text3.setTextColor(Color.parseColor("#FF0000"))
                            bind.text3.text = "进行中"
                            bind.root.onClick {
                                // The remaining count is targetNum minus userNum, so targetNum 5
                                // and userNum 3 show 2.
                                ToastUtil.show("再看${(page.targetNum - page.userNum)}个广告可领奖~")
                            }
                        }
                        //领取
                        1 -> {
                            bind.text3.setBackgroundResource(R.mipmap.btn_red)
                            bind.text3.text = "领取"
                            bind.root.onClick {
                                clickCall(page)
                            }
                        }
                        //已领取
                        2 -> {
                            bind.text3.setBackgroundResource(R.mipmap.btn_gray)
                            bind.text3.text = "已领奖"
                            bind.root.onClick {
                                ToastUtil.show("奖励已领取，请明天再来~")
                            }
                        }
                    }
                }
                else -> { //前往完成
                    // This branch covers every type other than "248", "246" and "244". In state 0,
                    // type "249" goes to boxCall and every other type goes to goHomeCall.
                    when (page.state) {
                        //去完成
                        0 -> {
                            bind.text3.text = "去完成"
                            bind.text3.setBackgroundResource(R.mipmap.btn_yellow)
                            bind.root.onClick {
                                if (page.type == "249") {
                                    boxCall()
                                } else {
                                    goHomeCall()
                                }
                            }
                        }
                        //领取
                        1 -> {
                            bind.text3.text = "领取"
                            bind.text3.setBackgroundResource(R.mipmap.btn_red)
                            bind.root.onClick {
                                clickCall(page)
                            }
                        }
                        //已领取
                        2 -> {
                            bind.text3.text = "已领奖"
                            bind.text3.setBackgroundResource(R.mipmap.btn_gray)
                            bind.root.onClick {
                                ToastUtil.show("奖励已领取，请明天再来~")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws only the button from an already formatted downTime string, with the same red text
     * and outline as the cooldown branch. It also points the row click at a toast quoting that
     * string, so the toast matches the latest countdown shown.
     */
    fun showCountdown(downTime: String) {
        bind.text3.text = downTime
        bind.text3.setTextColor(Color.parseColor("#FF0000"))
        bind.text3.setBackgroundResource(R.mipmap.btn_line)
        bind.root.onClick {
            ToastUtil.show("${downTime}后可继续观看视频~")
        }
    }
}
