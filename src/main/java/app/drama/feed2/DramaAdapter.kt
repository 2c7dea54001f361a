/*
 * Feeds the home list from HomeRow items, picking a holder by each row's type. onCreateViewHolder
 * builds the holder for a type. onBindViewHolder then copies the adapter's listeners into that
 * holder before binding the part of the row it uses, so recycled holders always carry the current
 * listeners. The diff callback matches rows by id and compares their contents by equality.
 */
package app.drama.feed2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.drama.feed.holder2.AdViewHolder
import app.drama.feed.holder2.BannerViewHolder
import app.drama.feed.holder2.DramaCardViewHolder
import app.drama.feed.holder2.HistoryViewHolder
import app.drama.feed.holder2.MoreViewHolder
import com.bytedance.sdk.dp.DPDrama
import common.list.adapter.BaseListAdapter
import app.data.model.DramaItem
import app.data.model.HomeRow

class DramaAdapter : BaseListAdapter<HomeRow, RecyclerView.ViewHolder>(diffCallback) {

    lateinit var clickListener: (DPDrama) -> Unit

    lateinit var historyListener: (DramaItem) -> Unit

    /**
     * All three listeners must be set before any card, history, banner or title row is bound.
     * Reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var moreListener: (Int) -> Unit

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DramaCardViewHolder) {
            holder.clickListener = clickListener
            holder.bind(getItem(position))
        } else if (holder is HistoryViewHolder) {
            holder.clickListener = historyListener
            holder.moreListener = moreListener
            holder.bind(getItem(position).dramaList)
        } else if (holder is BannerViewHolder) {
            holder.clickListener = clickListener
            holder.bind(getItem(position).banner)
        } else if (holder is MoreViewHolder) {
            holder.clickListener = clickListener
            holder.moreListener = moreListener
            holder.bind(getItem(position).title)
        }else if (holder is AdViewHolder) {
            // The ad row uses no item data, and each bind starts a new ad load.
            holder.bindAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 ->  MoreViewHolder.create(parent)
            2 ->  HistoryViewHolder.create(parent)
            3 ->  BannerViewHolder.create(parent)
            5 ->  AdViewHolder.create(parent)
            else ->  DramaCardViewHolder.create(parent)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeRow>() {
            override fun areItemsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean = oldItem.id == newItem.id

            // Suppresses the lint warning on comparing rows with ==, which calls HomeRow's equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean = oldItem == newItem
        }
    }

}
