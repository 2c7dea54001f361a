/*
 * Shows short toasts on the application context, from text or a whole view.
 */
package base.util

import android.view.View
import android.widget.Toast
import com.ys.hkdj.App

/**
 * Short toasts on the application context.
 */
object ToastUtil {

    fun show(text: CharSequence?) {
        // A null text shows an empty toast rather than failing.
        Toast.makeText(App.context(), text ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows [view] as the toast's whole content.
     */
    fun show(view: View) {
        val toast = Toast(App.context())
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
