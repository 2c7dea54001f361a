/*
 * Binds one episode number as a single selectable label with a lock badge, and forwards taps to
 * clickListener once it has been set.
 */
package app.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.click.ClickUtils
import com.drama.app.databinding.NumSetViewBinding
import com.drama.app.feature.model.NumSetData

class NumSetViewHolder(private val binding: NumSetViewBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var clickListener: (NumSetData) -> Unit
    fun bind(numSetData: NumSetData) {
        with(binding) {
            label.isSelected = numSetData.isSelected
            label.text = numSetData.num.toString()
            // Uses GONE rather than INVISIBLE, so the badge of an unlocked episode takes no layout
            // space.
            badge.visibility = if (numSetData.isLocked) View.VISIBLE else View.GONE
            with(ClickUtils) {
                root.click(flag = false) {
                    // A tap that comes before clickListener is assigned is ignored instead of
                    // throwing for the unset lateinit property.
                    if (this@NumSetViewHolder::clickListener.isInitialized) {
                        clickListener.invoke(numSetData)
                    }
                }
            }
        }
    }

    companion object factory {
        fun create(parent: ViewGroup): NumSetViewHolder {
            return NumSetViewHolder(
                NumSetViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
