/*
 * Fills one drama card with a shortened title, an episode-count label and the cover, and reports
 * taps through clickListener. The listener is checked before use, so a card bound without one just
 * ignores taps.
 */
package app.drama.feed.holder2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import app.data.local.AppLocalData
import app.ui.binding.AvatarBinding
import common.click.ClickUtils.click
import common.image.ImageLoaderFactory
import app.data.model.HomeRow

class DramaCardViewHolder(private val bind: AvatarBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DPDrama) -> Unit

    /**
     * This is read once per holder, so a later change in AppLocalData only reaches newly created
     * holders.
     */
    private val titleMaxLength: Int = AppLocalData.videoNameMax

    fun bind(item: HomeRow?) {
        if (item?.drama == null) return
        val drama = item.drama!!
        var title = drama.title
        // With a limit of 8, a 10-character title becomes its first 8 characters plus "...".
        if ((title?.length ?: 0) > titleMaxLength) {
            title = "${title!!.substring(0, titleMaxLength)}..."
        }
        bind.text1.text = title ?: ""
        // Status 0 selects the first label, and every other status selects the second.
        bind.text2.text = if (drama.status == 0) "${drama.total}集全" else "更新至${drama.total}集"
        ImageLoaderFactory.with(bind.root).load(drama.coverImage).override(220, 289).into(bind.avatar)
        bind.root.click {
            if (::clickListener.isInitialized) clickListener(drama)
        }
    }

    companion object DramaCardViewHolderFactory {

        fun create(parent: ViewGroup): DramaCardViewHolder = DramaCardViewHolder(AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
