/*
 * Draws a section title row with an optional more button. The button's visibility follows
 * showMore, and a tap calls moreListener with 2.
 */
package app.drama.feed.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import app.ui.binding.MoreItemBinding
import common.click.ClickUtils.click
import app.data.model.HomeRow

class MoreViewHolder(val bind: MoreItemBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DPDrama) -> Unit
    lateinit var moreListener: (Int) -> Unit

    fun bind(data: HomeRow.TitleData) {
        bind.titleText.text = data.title
        if (data.showMore) {
            bind.moreButton.visibility = View.VISIBLE
        } else {
            bind.moreButton.visibility = View.GONE
        }
        // The handler is attached whether or not the button is visible, and moreListener is called
        // with no isInitialized check, so it must be set before any tap; the feed adapter assigns
        // it before calling bind.
        bind.moreButton.click(flag = false) {
            moreListener(2)
        }
    }


    companion object {
        fun create(parent: ViewGroup): MoreViewHolder {
            val binding = MoreItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MoreViewHolder(binding)
        }
    }
}
