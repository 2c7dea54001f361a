/*
 * Binds a section title row whose more button is shown only when the row asks for it, and which
 * passes 2 to moreListener on tap.
 */
package app.drama.feed.holder2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import app.ui.binding.MoreItemBinding
import common.click.ClickUtils.click
import app.data.model.HomeRow

class MoreViewHolder(private val bind: MoreItemBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (DPDrama) -> Unit

    lateinit var moreListener: (Int) -> Unit

    fun bind(data: HomeRow.TitleData) {
        bind.titleText.setText(data.title)
        // The button is set to GONE rather than INVISIBLE, so it takes no space when hidden.
        if (data.showMore) bind.moreButton.visibility = View.VISIBLE else bind.moreButton.visibility = View.GONE
        bind.moreButton.click {
            // This is not checked for initialization, so the adapter must assign it before any
            // tap.
            moreListener(2)
        }
    }

    companion object MoreViewHolderFactory {

        fun create(parent: ViewGroup): MoreViewHolder = MoreViewHolder(MoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
