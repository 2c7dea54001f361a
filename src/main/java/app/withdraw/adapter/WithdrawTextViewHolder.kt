/*
 * Shows a withdraw item's title in a text-only row. A null item changes nothing, so a recycled row
 * keeps whatever title it showed last.
 */
package app.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WithdrawTextItemBinding
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData

class WithdrawTextViewHolder(private val bind: WithdrawTextItemBinding) :
    RecyclerView.ViewHolder(bind.root) {


    fun bind(withDrawData: BWithdrawData.WeChatWithdraw?) {
        when {
            withDrawData != null -> withDrawData.run {
                bind.tvTitle.text = title
            }

            else -> {}
        }

    }


    companion object {
        /**
         * The layout is inflated with attachToParent set to false because RecyclerView attaches
         * item views itself.
         */
        fun create(parent: ViewGroup): WithdrawTextViewHolder {
            val binding =
                WithdrawTextItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return WithdrawTextViewHolder(binding)
        }
    }

}
