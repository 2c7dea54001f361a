/*
 * Checks which of the model's permissions are not yet granted and either answers at once or shows
 * a dialog that cannot be dismissed without a choice.
 */
package app.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ys.hkdj.normalbus.network.model.VmMj

/**
 * The start-up permission request. With every permission of the model granted it answers true at
 * once. Otherwise it shows the reason: "去授权" asks the system, whose answer reaches MainActivity,
 * which posts EVENT_PERMISSION_BACK (the splash then calls show again); "暂不" answers false.
 */
object PermissionDialog {

    /**
     * Handed to requestPermissions; the system returns it with the result so the request can be
     * told apart.
     */
    const val REQUEST_CODE = 1001

    fun show(activity: Activity, model: VmMj?, callback: (Boolean) -> Unit) {
        // A null model or a null permission list leaves nothing missing, so the callback gets true
        // at once.
        val missing = model?.permissions.orEmpty().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        // Only the negative button calls callback; the positive one asks the system for just the
        // missing permissions, and with a null reason the dialog shows no message.
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(model?.reason)
            .setCancelable(false)
            .setPositiveButton("去授权") { _, _ ->
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
            }
            .setNegativeButton("暂不") { _, _ -> callback(false) }
            .show()
    }
}
