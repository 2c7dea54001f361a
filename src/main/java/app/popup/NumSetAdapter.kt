/*
 * Shows a list of episode groups, one NumSetGroupHolder per inner list. It hands the shared click
 * callback to each group, so a tap on any episode reaches the adapter's owner.
 */
package app.popup

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drama.app.feature.model.NumSetData

class NumSetAdapter(private val items: List<List<NumSetData>>) :
    RecyclerView.Adapter<NumSetGroupHolder>() {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<List<NumSetData>>() {
            override fun areItemsTheSame(oldItem: List<NumSetData>, newItem: List<NumSetData>): Boolean {
                return false
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: List<NumSetData>, newItem: List<NumSetData>): Boolean {
                return oldItem == newItem
            }
        }
    }



    /**
     * Must be assigned before the first bind, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (item: NumSetData) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listener is set before setItems because the group's inner adapter creates its item
     * holders with whatever listener the group holds.
     */
    override fun onBindViewHolder(holder: NumSetGroupHolder, position: Int) {
        holder.clickListener = clickListener
        holder.setItems(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumSetGroupHolder {
        return NumSetGroupHolder.factory.create(parent)
    }
}
