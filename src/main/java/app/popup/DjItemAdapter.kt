/*
 * Fills cells from the list and routes each cell's tap to one listener the selector can swap.
 */
package app.popup

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drama.app.feature.model.NumSetData

/**
 * The episode grid of the B player's selector (DjSelectViewB): one NumSetViewHolder cell per
 * episode (its number, a lock badge, selected while playing). The list is the view's own, refilled
 * in place.
 */
class DjItemAdapter(private val items: List<NumSetData>) : RecyclerView.Adapter<NumSetViewHolder>() {

    /**
     * A no-op until set, so taps before setItemClickListener are dropped.
     */
    private var itemClickListener: (NumSetData) -> Unit = {}

    fun setItemClickListener(listener: (NumSetData) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder calls through itemClickListener at tap time, so a listener set after the holders
     * exist still applies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumSetViewHolder =
        NumSetViewHolder.create(parent).also { it.clickListener = { item -> itemClickListener(item) } }

    override fun onBindViewHolder(holder: NumSetViewHolder, position: Int) = holder.bind(items[position])
}
