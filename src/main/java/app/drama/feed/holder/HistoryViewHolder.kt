/*
 * Shows a horizontal strip of watch-history entries inside one feed row, using a nested list whose
 * tiles either show an entry or act as a "more" link. bind replaces the nested adapter on every
 * call and passes the list size to each tile holder, which needs it to find the last position.
 * Tiles are inner holders, so they can reach the outer clickListener and moreListener, and they
 * check that each listener is set at tap time.
 */
package app.drama.feed.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.local.AppLocalData
import app.ui.binding.EpisodeTileBinding
import app.ui.binding.HistoryItemBinding
import com.android.base.view.RecyclerView as BaseRecyclerView
import common.click.ClickUtils.click
import common.image.ImageLoaderFactory
import lib.base.util.DensityUtils
import app.data.model.DramaItem
import app.data.model.HomeRow

class HistoryViewHolder(val bind: HistoryItemBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DramaItem) -> Unit
    lateinit var moreListener: (Int) -> Unit
    /**
     * itemCount is fixed when the tile holder is created, so it matches the list passed to that
     * bind call.
     */
    private inner class HistoryItemHolder(parent: ViewGroup, layoutId: Int, private val itemCount: Int) :
        BaseRecyclerView.ItemHolder(parent, layoutId) {

        lateinit var bind: EpisodeTileBinding

        override fun onViewCreated() {
            bind = EpisodeTileBinding.bind(itemView)
        }

        override fun onBind(position: Int) {
            // Skips binding until onViewCreated has set up the tile binding.
            if (!::bind.isInitialized) {
                return
            }
            // The last tile of a list with more than one entry is the "more" tile
            if (itemCount > 1 && position == itemCount - 1) {
                // With 5 entries, positions 0 to 3 show entries and position 4 shows only the more
                // link, so the last entry is not drawn; a list with a single entry draws that
                // entry normally.
                DensityUtils.show(bind.moreContainer)
                DensityUtils.hide(bind.itemContainer)
                bind.moreContainer.click(flag = false) {
                    if (this@HistoryViewHolder::moreListener.isInitialized) {
                        moreListener(2)
                    }
                }
            } else {
                DensityUtils.hide(bind.moreContainer)
                DensityUtils.show(bind.itemContainer)
                val model = getItem<DramaItem>(position)
                ImageLoaderFactory.with(itemView.context).load(model.drama?.coverImage)
                    .into(bind.cover)
                // An entry with no drama or no title shows an empty title.
                val title = model.drama?.title ?: ""
                // Titles longer than 6 characters keep their first 6 characters plus "...", so
                // "ABCDEFGH" becomes "ABCDEF...".
                bind.title.text = if (title.length > 6) "${title.substring(0, 6)}..." else title
                val index = model.drama?.index
                // A watched index of 0 is shown as episode 1; any other value is shown as it is.
                bind.watchedText.text =
                    "观看到第${if (index == 0) 1 else index}集"
                bind.totalText.text = "${
                    model.drama?.total
                }${"集全"}"
                bind.itemContainer.click(flag = false) {
                    if (this@HistoryViewHolder::clickListener.isInitialized) {
                        clickListener(model)
                    }
                }
            }
        }
    }

    private val titleMaxLength = AppLocalData.DramaConfig.titleMaxLength()

    fun bind(data: HomeRow.DramaListData) {
        // The row's items must really be an ArrayList, because this cast throws for any other list
        // type.
        val items = data.items as ArrayList<DramaItem>
        // The nested list is reset and given a new adapter on each bind, so its tiles are built
        // from this row's items and this row's size.
        bind.recyclerView.reset()
        bind.recyclerView.setAdapter(
            BaseRecyclerView.ItemAdapter(items) { parent, type ->
                HistoryItemHolder(parent, R.layout.episode_tile, items.size)
            })
    }

    companion object {
        fun create(parent: ViewGroup): HistoryViewHolder {
            val binding = HistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HistoryViewHolder(binding)
        }
    }
}
