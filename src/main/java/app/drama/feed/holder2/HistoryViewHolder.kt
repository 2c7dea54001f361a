/*
 * Shows a row of watch-history entries as a nested list. bind resets the inner list and gives it a
 * fresh adapter whose cells are HistoryGridItemHolder. These inner cells reach the outer holder's
 * clickListener and moreListener, so both are read when a cell is tapped, not when it is bound.
 * When there are several entries, the last cell becomes a "more" entry instead of a drama.
 */
package app.drama.feed.holder2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.local.AppLocalData
import app.ui.binding.HistoryItemBinding
import app.ui.binding.ListBinding
import com.android.base.view.RecyclerView as BaseRecyclerView
import com.ys.hkdj.normalbus.R
import common.click.ClickUtils.click
import common.image.ImageLoaderFactory
import common.util.gone
import common.util.visible
import app.data.model.DramaItem
import app.data.model.HomeRow

class HistoryViewHolder(private val bind: ListBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DramaItem) -> Unit

    lateinit var moreListener: (Int) -> Unit

    init {
        // read on creation; the value is not used here
        AppLocalData.videoNameMax
    }

    fun bind(data: HomeRow.DramaListData) {
        // This throws ClassCastException if items is not an ArrayList.
        val list = data.items as ArrayList
        bind.list.reset()
        bind.list.setAdapter(BaseRecyclerView.SimpleAdapter<DramaItem, HistoryGridItemHolder>(list,
                { parent, viewType -> HistoryGridItemHolder(parent, R.layout.history_item, list.size) }))
    }

    inner class HistoryGridItemHolder(parent: ViewGroup, layoutId: Int, private val count: Int) : BaseRecyclerView.BaseHolder(parent, layoutId) {
        /**
         * This shadows the outer bind, so inside this class bind means the cell's own views.
         */
        lateinit var bind: HistoryItemBinding

        override fun initView() {
            bind = HistoryItemBinding.bind(itemView)
        }

        override fun onBind(position: Int) {
            // Returns without drawing if initView has not yet set bind.
            if (!::bind.isInitialized) return
            // with more than one entry, the last cell opens the full list
            if (count > 1 && position == count - 1) {
                bind.moreLayout.visible()
                bind.itemLayout.gone()
                bind.moreLayout.click {
                    if (this@HistoryViewHolder::moreListener.isInitialized) moreListener(2)
                }
                return
            }
            bind.moreLayout.gone()
            bind.itemLayout.visible()
            val item = getItem(position) as DramaItem
            ImageLoaderFactory.with(itemView.context).load(item.drama?.coverImage).into(bind.cover)
            var title = item.drama?.title
            // Titles over 6 characters keep their first 6 characters plus "...".
            if ((title?.length ?: 0) > 6) {
                title = "${title!!.substring(0, 6)}..."
            }
            bind.title.text = title ?: ""
            // A null drama makes these templates print null.
            bind.watched.text = "观看到第${item.drama?.index}集"
            bind.total.text = "${item.drama?.total}集全"
            bind.itemLayout.click {
                if (this@HistoryViewHolder::clickListener.isInitialized) clickListener(item)
            }
        }

    }

    companion object HistoryViewHolderFactory {

        fun create(parent: ViewGroup): HistoryViewHolder = HistoryViewHolder(ListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
