package app.toast

import android.text.SpannableString
import android.view.LayoutInflater
import app.ui.binding.ToastLayoutBinding
import com.ys.hkdj.App
import base.util.ToastUtil

object ColoredToast {

    /**
     * Default -0x1 is 0xFFFFFFFF, opaque white as an ARGB color int.
     */
    fun showColoredToast(content: SpannableString, color: Int = -0x1) {
        // Inflated with no parent and unattached, so ToastUtil receives a standalone root view.
        val inflate = ToastLayoutBinding.inflate(
            LayoutInflater.from(
                App.instance()
            ), null, false
        )
        inflate.contentText.setTextColor(color)
        inflate.contentText.setText(content)
        ToastUtil.show(inflate.root)
    }
}
