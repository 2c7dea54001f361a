/*
 * Shows a list of task pages in a RecyclerView, handing four callbacks to each view holder on
 * every bind. A partial update with the "count_down_time" payload refreshes only the row's
 * countdown button instead of redrawing the whole row.
 */
package app.home.task.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ys.hkdj.aext.net.model.TaskResult

class TaskPageAdapter(private val mDatas: List<TaskResult.HomePageTask.HomePage>) :
    RecyclerView.Adapter<TaskPageViewHolder>() {

    /**
     * All four callbacks are lateinit, so the owner must assign them before the first bind;
     * onBindViewHolder reads each one and throws if any is unset.
     */
    lateinit var videoCall: () -> Unit
    lateinit var goHomeCall: () -> Unit
    lateinit var boxCall: () -> Unit
    lateinit var clickCall: (page: TaskResult.HomePageTask.HomePage) -> Unit

    override fun getItemCount() = mDatas.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaskPageViewHolder.create(parent)

    override fun onBindViewHolder(holder: TaskPageViewHolder, position: Int) {
        holder.goHomeCall = goHomeCall
        holder.boxCall = boxCall
        holder.videoCall = videoCall
        holder.clickCall = clickCall
        // Passing the list size lets the holder tell whether this row is the first or the last.
        holder.bindPage(mDatas[position], position, mDatas.size)
    }

    override fun onBindViewHolder(holder: TaskPageViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list means a partial update, and only its first entry is read; an
        // empty list falls back to the full bind through the superclass.
        if (payloads.size > 0) {
            val item = mDatas.get(position)
            when (payloads[0] as String) {
                "count_down_time" -> holder.showCountdown(item.downTime)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
