/*
 * Lists WeChat withdraw options and picks each row's layout from the item's type. Type 1 becomes a
 * text-only row and any other value becomes a selectable amount row. The click callback goes only
 * to amount rows and must be set before the first bind. The companion holds a DiffUtil callback
 * that compares contents by equality.
 */
package app.withdraw.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData

class WithdrawAdapter(private val list: List<BWithdrawData.WeChatWithdraw>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义点击回调，提供记录数据
    lateinit var click: (BWithdrawData.WeChatWithdraw) -> Unit
    override fun getItemCount(): Int = list.size


    // 覆盖这个方法，用于定义不同的视图类型
    override fun getItemViewType(position: Int): Int {
        // This value reaches onCreateViewHolder as viewType, so it decides which holder class the
        // item gets.
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WithdrawViewHolder -> {
                // 绑定数据时也传递相同的点击回调
                holder.click = click
                // The callback is assigned on every bind, because a recycled holder may have been
                // created before click was replaced.
                holder.bind(list[position])
            }
            is WithdrawTextViewHolder-> {
                holder.bind(list[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> WithdrawTextViewHolder.create(parent)
            else -> WithdrawViewHolder.create(parent)
        }
    }


    companion object {

        /**
         * areItemsTheSame returns false, so any diff that uses this callback treats every entry as
         * removed and re-inserted, and areContentsTheSame is never reached.
         */
        private val diffCallback : DiffUtil.ItemCallback<BWithdrawData.WeChatWithdraw> = object : DiffUtil.ItemCallback<BWithdrawData.WeChatWithdraw>() {

            override fun areItemsTheSame(oldItem: BWithdrawData.WeChatWithdraw, newItem: BWithdrawData.WeChatWithdraw): Boolean {
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: BWithdrawData.WeChatWithdraw, newItem: BWithdrawData.WeChatWithdraw): Boolean {
                return oldItem == newItem
            }

        }
    }

}
