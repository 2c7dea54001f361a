/*
 * Shows one RecyclerView row per withdraw option in a fixed list, handing the adapter's click
 * callback to each holder before it binds that row's item.
 */
package app.withdraw.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData

class WithdrawAdapter(private val list: List<MoneyCashData.WeChatWithdraw>) :
    RecyclerView.Adapter<WithdrawViewHolder>() {

    lateinit var clickItem: (MoneyCashData.WeChatWithdraw) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder =
        WithdrawViewHolder.create(parent)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        // Assign clickItem before the first bind, because reading an unset lateinit throws.
        holder.clickItem = clickItem
        holder.bind(list[position])
    }
}
