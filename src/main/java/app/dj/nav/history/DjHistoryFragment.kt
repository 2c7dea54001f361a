/*
 * Reads the history once in initView from the activity-scoped MainViewModel, so the grid shows the
 * list as it was then and doesn't follow later changes. Back and taps both go through
 * NavigationHelper with the nav host id, and they do nothing when no controller is found.
 */
package app.dj.nav.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.R
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.config.AppSettings
import app.data.model.DramaItem
import app.main.viewmodel.MainViewModel
import app.ui.binding.DjListBinding
import app.ui.binding.HistoryItemBinding
import com.android.base.view.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import common.click.ClickUtils.click
import common.image.ImageLoaderFactory
import common.util.visible

/**
 * The watch history page, reached from the feed's "more": every stored drama with the episode it
 * reached, newest first; a tap opens the drama there in the player of the mode.
 */
class DjHistoryFragment : BaseFragment<DjListBinding>() {
    /**
     * Shared with the activity and its other fragments, so this page sees the history they keep.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override val pageName: String get() = "观看历史"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        DjListBinding.inflate(inflater, parent, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Entries without a drama are dropped here, before counting, so the count matches the
        // cards and the !! in onBind holds.
        val history = viewModel.getDjHistoryLive().value.filter { it.drama != null }
        binding.titleText.setText(R.string.dj_history_title)
        binding.countText.text = getString(R.string.dj_history_count, history.size)
        binding.list.setSpanCount(3)
        binding.list.adapter = RecyclerView.SimpleAdapter(history) { parent, _ -> HistoryHolder(parent) }
    }

    override fun onBackPressed() {
        // navigateUp returns to whichever page opened the history.
        NavigationHelper.findController(this, getNavHostId())?.navigateUp()
    }

    private fun open(drama: DPDrama) {
        // The drama carries its episode (index); both actions lead to the one player.
        val action = if (AppSettings.isAltMode()) DJHistoryFragmentDirections.actionToBDJDetail(drama)
        else DJHistoryFragmentDirections.actionToFensaLio(drama)
        NavigationHelper.findController(this, getNavHostId())?.navigate(action)
    }

    private inner class HistoryHolder(parent: ViewGroup) : RecyclerView.BaseHolder(parent, R.layout.history_item) {
        private val bind = HistoryItemBinding.bind(itemView)

        override fun onBind(position: Int) {
            val drama = getItem<DramaItem>(position).drama!!
            bind.itemLayout.visible()
            ImageLoaderFactory.with(itemView).load(drama.coverImage).into(bind.cover)
            bind.title.text = drama.title
            bind.watched.text = "观看到第${drama.index}集"
            bind.total.text = "${drama.total}集全"
            // Set on every bind so a recycled holder opens the drama it now shows.
            bind.itemLayout.click { open(drama) }
        }
    }
}
