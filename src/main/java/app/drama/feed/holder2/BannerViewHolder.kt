/*
 * Binds a carousel of drama cover images and reports which drama was tapped. bind gives the banner
 * a new image adapter over the row's dramas and maps a tapped position back into the same list.
 * The click listener must therefore be assigned before any tap.
 */
package app.drama.feed.holder2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.BannerBinding
import common.image.ImageLoaderFactory
import app.data.model.HomeRow

class BannerViewHolder(private val bind: BannerBinding) : RecyclerView.ViewHolder(bind.root) {

    /**
     * This is not checked before use, so a tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (DPDrama) -> Unit

    fun bind(data: HomeRow.BannerData) {
        bind.banner.setAdapter(BannerAdapter(data.dramas))
        bind.banner.setIndicator(CircleIndicator(bind.root.context))
        bind.banner.setOnBannerListener { _, position ->
            clickListener(data.dramas[position])
        }
    }

    class BannerAdapter(list: List<DPDrama>) : BannerImageAdapter<DPDrama>(list) {

        override fun onBindView(holder: BannerImageHolder?, data: DPDrama?, position: Int, size: Int) {
            // holder!! throws if the banner passes a null holder, and a null drama passes a null
            // cover to the loader.
            ImageLoaderFactory.with(holder!!.itemView).load(data?.coverImage).into(holder.imageView)
        }

    }

    companion object BannerViewHolderFactory {

        fun create(parent: ViewGroup): BannerViewHolder = BannerViewHolder(BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
