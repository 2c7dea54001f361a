/*
 * Each show inflates a fresh view and builds a new Dialog from the settings as they stand then, so
 * later setters affect only the next show. The dialog field is the open flag: show returns early
 * while it is set, and the dismiss listener clears it so the popup can show again. The companion
 * dismiss accepts a null popup.
 */
package app.common.widget.popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.state.ToggleState
import com.ys.hkdj.normalbus.weights.dialogfragment.model.PopConfig

/**
 * A popup that shows one layout in a dialog. The caller binds the inflated view in [setOnBind],
 * which runs on every [show] before the dialog appears, and hears of any closing in
 * [setOnDismiss].
 */
class DialogPopup private constructor(private val layoutRes: Int) {

    private var cancelable = true
    private var dimAmount: Float? = null
    private var style = 0
    private var config: PopConfig? = null
    private var state: ToggleState? = null
    private var onBind: ((DialogPopup, View, Dialog) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var dialog: Dialog? = null

    /** Whether back closes the popup, and a tap outside it unless the state is disabled. */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /** How dark the screen behind gets, 0 to 1. */
    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    /** [STYLE_TITLED] shows the config's title above the layout; other styles show the layout alone. */
    fun setStyle(style: Int) {
        this.style = style
    }

    fun setConfig(config: PopConfig) {
        this.config = config
    }

    /** A disabled state keeps a tap outside from closing the popup. */
    fun setState(state: ToggleState) {
        this.state = state
    }

    fun setOnBind(bind: (DialogPopup, View, Dialog) -> Unit) {
        onBind = bind
    }

    fun setOnDismiss(dismiss: () -> Unit) {
        onDismiss = dismiss
    }

    fun show(activity: Activity) {
        if (activity.isFinishing || dialog != null) return
        val view = LayoutInflater.from(activity).inflate(layoutRes, null, false)
        val d = Dialog(activity)
        val title = config?.title
        // There is no title bar unless STYLE_TITLED comes with a config title; the feature request
        // must come before setContentView.
        if (style == STYLE_TITLED && title != null) d.setTitle(title) else d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(view)
        d.setCancelable(cancelable)
        // A null state counts as enabled, so only cancelable false or a disabled state stops
        // outside taps from closing it.
        d.setCanceledOnTouchOutside(cancelable && state?.enabled != false)
        // A transparent window background lets the layout's own shape show instead of the dialog's
        // default frame.
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dimAmount?.let { d.window?.setDimAmount(it) }
        d.setOnDismissListener {
            // Cleared before onDismiss runs so the callback may show this popup again.
            dialog = null
            onDismiss?.invoke()
        }
        dialog = d
        // Bound before d.show so the views are filled in when the dialog first draws.
        onBind?.invoke(this, view, d)
        d.show()
    }

    companion object {
        const val STYLE_TITLED = 2

        fun create(layoutRes: Int) = DialogPopup(layoutRes)

        fun dismiss(popup: DialogPopup?) {
            popup?.dialog?.dismiss()
        }
    }
}
