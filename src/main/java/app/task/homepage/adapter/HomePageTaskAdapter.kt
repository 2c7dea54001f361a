/*
 * Shows home page task rows in a RecyclerView and hands the four callbacks to each holder on every
 * full bind. A "count_down_time" payload refreshes only the countdown text. All four callbacks
 * must be assigned before the first bind, since reading an unset lateinit property throws.
 */
package app.task.homepage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ys.hkdj.strategyB.task.data.BTaskResult

class HomePageTaskAdapter(private val mDatas: List<BTaskResult.HomePageTask.HomePage>) :
    RecyclerView.Adapter<TaskViewHolder>() {

    lateinit var videoCall: () -> Unit
    lateinit var goHomeCall: () -> Unit
    lateinit var boxCall: () -> Unit
    lateinit var clickCall: (BTaskResult.HomePageTask.HomePage) -> Unit
    override fun getItemCount(): Int = mDatas.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.goHomeCall = goHomeCall
        holder.boxCall = boxCall
        holder.videoCall = videoCall
        holder.clickCall = clickCall
        holder.bindData(mDatas[position], position, mDatas.size)
    }

    /**
     * Only the first payload is checked. Any other string leaves the holder as it was, and an
     * empty payload list falls back to the full bind through super.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // 获取新的状态数据
            val newState = mDatas[position]
            // 更新UI为新的状态
            if (payloads[0] as String == "count_down_time") {
                holder.showCountdown(newState.downTime) // 更新倒计时
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder.create(parent)
    }
}
