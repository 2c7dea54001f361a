/*
 * Fills one withdraw row from a data item. The amount and value texts both scale money by 100, the
 * daily remaining count is shown next to a badge, and a row click passes the bound item to
 * clickItem.
 */
package app.withdraw.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.click.ClickUtils.click
import lib.base.util.DensityUtils
import app.util.TextUtil
import com.ys.hkdj.databinding.remainingDoubles
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData

class WithdrawViewHolder(private val bind: remainingDoubles) :
    RecyclerView.ViewHolder(bind.root) {

    lateinit var clickItem: (MoneyCashData.WeChatWithdraw) -> Unit

    fun bind(data: MoneyCashData.WeChatWithdraw) {

        bind.amountText.text =
            TextUtil.buildHighlightedText(TextUtil.formatAmount(data.money * 100), 18)

        bind.valueText.text = (data.money * 100).toString()

        // A remaining count of -1 is shown as 999+ instead of the number itself.
        bind.remainingText.text =
            if (data.condition.remaining == -1) "今日剩余：999+" else "今日剩余：" + data.condition.remaining

        // Only zero hides the badge; -1 and positive counts keep it visible.
        if (data.condition.remaining == 0) {
            DensityUtils.hide(bind.badgeView)
        } else {
            DensityUtils.show(bind.badgeView)
        }



        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        bind.root.click {
            // the click callback may not have been assigned yet
            if (::clickItem.isInitialized) {
                clickItem(data)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): WithdrawViewHolder {
            // The row is inflated without attaching it to the parent, since RecyclerView adds it
            // itself.
            val binding = remainingDoubles.inflate(LayoutInflater.from(parent.context), parent, false)
            return WithdrawViewHolder(binding)
        }
    }

}
