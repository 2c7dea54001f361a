/*
 * Puts text on the system clipboard as a plain-text clip labelled "text"; a null text is copied as
 * an empty string and replaces what was there.
 */
package common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ys.hkdj.App

object ClipboardUtil {

    fun copy(text: CharSequence?) {
        val clipboard = App.context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
