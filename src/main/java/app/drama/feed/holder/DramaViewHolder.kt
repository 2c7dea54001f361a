/*
 * Binds a single drama row to a tile showing a shortened title, an episode count, a cover image
 * and a tap action. A tap forwards the drama to clickListener only if that listener has been set.
 */
package app.drama.feed.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import app.data.local.AppLocalData
import app.ui.binding.DramaItemBinding
import common.click.ClickUtils.click
import common.image.ImageLoaderFactory
import app.data.model.HomeRow

class DramaViewHolder(val bind: DramaItemBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DPDrama) -> Unit

    /**
     * Read once when the holder is created, so a changed limit only applies to holders built
     * afterwards.
     */
    private val titleMaxLength = AppLocalData.DramaConfig.titleMaxLength()

    fun bind(data: HomeRow?) {
        // A null row, or a row without a drama, leaves the views untouched. Titles longer than the
        // limit are cut: with a limit of 8, a 10-character title shows its first 8 characters plus
        // "...", and a null title shows as empty.
        data?.drama?.let { dj ->
            bind.title.text = dj.title?.takeIf { it.length > titleMaxLength }?.let {
                "${it.substring(0, titleMaxLength)}..."
            } ?: dj.title.orEmpty()
            // Status 0 uses the completed wording after the total; any other status uses the
            // updated-to wording around the total.
            bind.total.text = if (dj.status == 0) {
                "${dj.total}${"集全"}"
            } else {
                "${"更新至"}${dj.total}${"集"}"
            }
            // The cover load is requested at 220 by 289 pixels.
            ImageLoaderFactory.with(bind.root).load(dj.coverImage).override(220, 289)
                .into(bind.cover)
            bind.root.click(flag = false) {
                if (::clickListener.isInitialized) {
                    clickListener(dj)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): DramaViewHolder {
            val binding = DramaItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DramaViewHolder(binding)
        }
    }
}
