/*
 * Builds the privacy dialog's message from plain text plus two clickable titles added by link. It
 * also opens the login page on the activity's main nav host with the fromHome flag set.
 */
package app.login

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import app.main.viewmodel.DramaDirections
import com.ys.hkdj.R

/** The first-run privacy terms. */
object LoginNavigator {

    interface Callback {
        fun onUserAgreementClick()

        fun onPrivacyClick()
    }

    /**
     * Asks for agreement to the user agreement and the privacy policy, whose titles open them
     * through [callback]. Agreeing runs [onAgree]; refusing closes the activity, as nothing may
     * run without the agreement.
     */
    fun showPrivacyDialog(activity: Activity, callback: Callback, onAgree: () -> Unit) {
        val text = SpannableStringBuilder("欢迎使用！请阅读并同意")
        link(text, "《用户协议》") { callback.onUserAgreementClick() }
        text.append("和")
        link(text, "《隐私政策》") { callback.onPrivacyClick() }
        text.append("，同意后开始使用我们的服务。")
        val dialog = AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .show()
        // Runs after show(), once the message view exists. Without a link movement method the
        // spans still draw, but taps do nothing.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Opens the login page over the home shell, as the home shell does on select state 3. */
    fun open(activity: Activity) {
        val action = DramaDirections.actionMainFragmentToLoginFragment()
        action.fromHome = true
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigate(action)
    }

    private fun link(text: SpannableStringBuilder, title: String, onClick: () -> Unit) {
        // The start is taken before appending, so the span covers exactly the title. For example,
        // the 6-character first title appended to the 11-character opening text spans 11 to 17.
        val start = text.length
        text.append(title)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
