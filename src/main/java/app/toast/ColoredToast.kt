/*
 * Shows a custom toast whose SpannableString text is tinted with the given color, which defaults
 * to white.
 */
package app.toast

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import app.ui.binding.ToastLayoutBinding
import com.ys.hkdj.App
import base.util.ToastUtil

object ColoredToast {

    fun showColoredToast(content: SpannableString, color: Int = Color.WHITE) {
        // Inflated with a null parent and no attach, so the root view stands alone when it is
        // passed to ToastUtil.
        val binding = ToastLayoutBinding.inflate(
            LayoutInflater.from(
                App.instance()
            ), null, false
        )
        binding.contentText.setTextColor(color)
        binding.contentText.setText(content)
        ToastUtil.show(binding.root)
    }
}
