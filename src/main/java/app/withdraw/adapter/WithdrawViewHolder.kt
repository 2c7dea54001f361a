/*
 * Binds one withdraw amount row. It formats the cash value, highlights it, and sets a throttled
 * tap handler whose action depends on whether the item was already submitted. Submitted items get
 * the gold background and show a toast on tap without calling click. Other items show their
 * selected state and pass the item to click.
 */
package app.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.click.ClickUtils.throttleClick
import lib.base.util.DensityUtils
import base.util.ToastUtil
import app.util.TextUtil
import app.ui.binding.WithdrawItemBinding
import com.ys.hkdj.R
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData

class WithdrawViewHolder(private val bind: WithdrawItemBinding) :
    RecyclerView.ViewHolder(bind.root) {

    lateinit var click: (BWithdrawData.WeChatWithdraw) -> Unit

    fun bind(item: BWithdrawData.WeChatWithdraw) {
        DensityUtils.adaptToScreen(bind.markView)
        val targetValue: String = TextUtil.formatBalance(item.cash)
        bind.tvCash.text = TextUtil.buildHighlightedText(targetValue,16)
        if (item.submit) {
            // The row is cleared here so that a recycled holder that last showed a selected item
            // does not keep its highlight.
            bind.tvCash.isSelected = false
            bind.tvCash.setBackgroundResource(R.drawable.gold_select)
            bind.tvCash.throttleClick {
                ToastUtil.show(bind.root.context.getString(R.string.no_marked_red_envelopes))
            }
        } else {
            // Selection appears only through isSelected with the select drawable. The adapter
            // redraws the row to show a change.
            bind.tvCash.isSelected = item.selected
            bind.tvCash.setBackgroundResource(R.drawable.select)
            bind.tvCash.throttleClick {
                click(item)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): WithdrawViewHolder {
            val binding =
                WithdrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WithdrawViewHolder(binding)
        }
    }

}
