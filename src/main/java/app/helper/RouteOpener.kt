/*
 * A route starting with "http", https included, opens in the in-app browser. Anything else becomes
 * a view intent, and a null or empty route does nothing.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ys.hkdj.normalbus.ui.browser.BrowserManorActvity

/** Opens a configured route: a web address in the app's browser page, any other uri by its own app. */
object RouteOpener {

    fun open(activity: Activity, route: String?) {
        if (route.isNullOrEmpty()) return
        if (route.startsWith("http")) {
            BrowserManorActvity.open(activity, route)
        } else {
            // If no app handles the uri, the thrown exception is swallowed.
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route))) }
        }
    }
}
