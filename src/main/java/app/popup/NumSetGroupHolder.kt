/*
 * Renders one group of episodes as a nested grid. The outer holder owns an inner RecyclerView
 * whose SimpleAdapter reads the holder's own items list, and each inner NumSetItemHolder draws one
 * episode in its locked, selected or plain state. setItems refills that list, refreshes the inner
 * adapter and scrolls to the selected episode. clickListener must be assigned before the inner
 * adapter creates item holders, since each holder receives it at construction.
 */
package app.popup

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import common.click.ClickUtils
import common.image.ImageLoaderFactory
import lib.base.util.DensityUtils
import com.drama.app.R
import com.drama.app.databinding.NumSetGroupBinding
import com.drama.app.databinding.NumSetItemBinding
import com.drama.app.feature.model.NumSetData

class NumSetGroupHolder(private val binding: NumSetGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var clickListener: (item: NumSetData) -> Unit
    /**
     * Filled in place by setItems, so the list handed to the inner adapter in init stays the one
     * being refreshed.
     */
    private val items = arrayListOf<NumSetData>()

    fun setItems(newItems: List<NumSetData>) {
        items.clear()
        items.addAll(newItems)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // Only the first selected episode is scrolled to; with the selection at index 4 it scrolls
        // to 4. If nothing is selected, the scroll position is left as it was.
        for (i in newItems.indices){
            if (newItems[i].isSelected){
                binding.recyclerView.scrollToPosition(i)
                break
            }
        }
    }

    inner class NumSetItemHolder(
        group: ViewGroup,
        @LayoutRes id: Int,
        private val clickListener: (item: NumSetData) -> Unit
    ) : com.android.base.view.RecyclerView.BaseViewHolder(
        group, id
    ) {
        val binding = NumSetItemBinding.bind(itemView)
        /**
         * Each branch sets every view it touches, so a recycled holder carries no state over from
         * another episode.
         */
        override fun onBind(i: Int) {
            val numSetData = model<NumSetData>(i)
            ImageLoaderFactory.with(binding.image).load(numSetData.cover).into(binding.image)
            if (numSetData.isLocked) {
                with(binding) {
                    DensityUtils.showAll(lockIcon, frame)
                    DensityUtils.hideAll(progressBar, lottie)
                    lottie.cancelAnimation()
                    numberText.setBackgroundResource(0)
                    frame.setBackgroundResource(R.mipmap.xzdb)
                }
            } else {
                with(binding) {
                    DensityUtils.hide(lockIcon)
                    if (numSetData.isSelected) {
                        DensityUtils.showAll(frame, progressBar, lottie)
                        // Starting the animation only when it is idle keeps a rebind of the
                        // selected episode from restarting it.
                        if (!binding.lottie.isAnimating) {
                            binding.lottie.playAnimation()
                        }
                        frame.setBackgroundResource(R.mipmap.bjt)
                        numberText.setBackgroundResource(0)
                    } else {
                        lottie.cancelAnimation()
                        DensityUtils.hideAll(frame, progressBar, lottie)
                        numberText.setBackgroundResource(R.drawable.shape_num_normarl)
                    }

                }
            }
            binding.numberText.text = "第${numSetData.num}集"
            with(ClickUtils) {
                // At tap time the model is read again with i, and the animation is stopped before
                // the callback runs.
                binding.image.click(flag = false) {
                    binding.lottie.cancelAnimation()
                    clickListener.invoke(model<NumSetData>(i))
                }
            }
        }

        override fun onRecycle() {

        }
    }
    init {
        binding.recyclerView.addItemDecoration(NumSetSpacingDecoration())

        binding.recyclerView.setSpanCount(3)
        binding.recyclerView.adapter =
            com.android.base.view.RecyclerView.SimpleAdapter(
                items
            ) { parent, viewType ->
                NumSetItemHolder(parent, R.layout.num_set_item, clickListener)
            }
    }

    class NumSetSpacingDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every cell gets 4dp on each side and 10dp above, so two neighbouring cells end up
            // 8dp apart.
            outRect.left = DensityUtils.dp(4)
            outRect.right = DensityUtils.dp(4)
            outRect.top = DensityUtils.dp(10)
        }

    }

    companion object factory {
        fun create(parent: ViewGroup): NumSetGroupHolder {
            return NumSetGroupHolder(
                NumSetGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
