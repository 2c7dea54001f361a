/*
 * Shows a carousel of drama covers in one feed row and reports which drama was tapped. bind
 * installs a fresh DramaBannerAdapter and circle indicator on every call, and the nested adapter
 * loads each cover through ImageLoaderFactory.
 */
package app.drama.feed.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.BannerBinding as BannerItemBinding
import common.image.ImageLoaderFactory
import app.data.model.HomeRow

class BannerViewHolder(private val bind: BannerItemBinding) :
    RecyclerView.ViewHolder(bind.root) {

    /**
     * Read only when a slide is tapped, so it must be assigned before the first tap; the feed
     * adapter sets it before calling bind.
     */
    lateinit var clickListener: (DPDrama) -> Unit

    fun bind(data: HomeRow.BannerItem) {
        bind.banner.setAdapter(DramaBannerAdapter(data.dramas))
        bind.banner.setIndicator(CircleIndicator(bind.root.context))
        // The slide position indexes the same dramas list that was given to the adapter, so the
        // tapped slide and the reported drama match.
        bind.banner.setOnBannerListener { _, position ->
            clickListener.invoke(data.dramas[position])
        }
    }

    class DramaBannerAdapter(dramas: List<DPDrama>) : BannerImageAdapter<DPDrama>(dramas) {
        override fun onBindView(
            holder: BannerImageHolder?, data: DPDrama?, position: Int, size: Int
        ) {
            // The holder is assumed non-null, while a null drama passes a null cover to the
            // loader.
            ImageLoaderFactory.with(holder!!.itemView).load(data?.coverImage)
                .into(holder.imageView)
        }
    }

    companion object {
        fun create(parent: ViewGroup): BannerViewHolder {
            val binding = BannerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BannerViewHolder(binding)
        }
    }
}
