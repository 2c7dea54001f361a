/*
 * Asks NotificationManagerCompat, using the application context, whether the user allows this
 * app's notifications.
 */
package core.util

import androidx.core.app.NotificationManagerCompat
import com.ys.hkdj.App

object NotificationUtils {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(App.context()).areNotificationsEnabled()
}
