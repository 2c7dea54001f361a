/*
 * Renders the home feed as a RecyclerView list of HomeRow entries, where each row's type field
 * picks one of five holder kinds: banner, history strip, section title, ad or single drama.
 * getItemViewType passes the row type to onCreateViewHolder, which builds the matching holder.
 * onBindViewHolder then gives that holder the adapter's callbacks and the part of the row it
 * draws. The three callbacks are lateinit and must be assigned before the first row is bound,
 * because binding reads them and reading an unset lateinit throws.
 */
package app.drama.feed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import app.drama.feed.holder.AdViewHolder
import app.drama.feed.holder.BannerViewHolder
import app.drama.feed.holder.DramaViewHolder
import app.drama.feed.holder.HistoryViewHolder
import app.drama.feed.holder.MoreViewHolder
import common.list.adapter.BaseListAdapter
import app.data.model.DramaItem
import app.data.model.HomeRow

class DramaFeedAdapter : BaseListAdapter<HomeRow, RecyclerView.ViewHolder>(diffCallback) {

    lateinit var clickListener: (DPDrama) -> Unit
    lateinit var historyListener: (DramaItem) -> Unit
    lateinit var moreListener: (Int) -> Unit

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1, 2, 3 or 5 falls through to a drama tile, so an unknown row type
        // still renders as a single drama.
        return when (viewType) {
            3 -> BannerViewHolder.create(parent)
            2 -> HistoryViewHolder.create(parent)
            1 -> MoreViewHolder.create(parent)
            5 -> AdViewHolder.create(parent)
            else -> DramaViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch goes by holder class, so each row must carry the data its type needs; for
        // example, a type 2 row hands its dramaList to the history strip.
        when (holder) {
            is BannerViewHolder -> {
                holder.clickListener = clickListener
                holder.bind(item.banner)
            }

            is HistoryViewHolder -> {
                holder.clickListener = historyListener
                holder.moreListener = moreListener
                holder.bind(item.dramaList)
            }

            is DramaViewHolder -> {
                holder.clickListener = clickListener
                holder.bind(item)
            }

            is MoreViewHolder -> {
                holder.clickListener = clickListener
                holder.moreListener = moreListener
                holder.bind(item.title)
            }

            is AdViewHolder -> {
                holder.bindAd()
            }
        }
    }

    public companion object {
        /**
         * Rows count as the same entry when their ids match and as unchanged when equals holds;
         * these two checks decide whether DiffUtil moves or rebinds a row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<HomeRow>() {
            override fun areItemsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomeRow, newItem: HomeRow): Boolean {
                return oldItem == newItem
            }
        }
    }
}
