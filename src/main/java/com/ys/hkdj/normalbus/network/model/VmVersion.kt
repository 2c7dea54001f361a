/*
 * hasNewVersion returns the server's flag as it is, without comparing versionCode with the
 * installed version. showUpdateDialog turns the name, notes and url into a dialog.
 */
package com.ys.hkdj.normalbus.network.model

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.android.base.bus.base.BaseVm

/**
 * Answer of the version check (app/version): whether a newer version is out, its name, its notes
 * and where to download it.
 */
data class VmVersion(
    val hasNew: Boolean = false,
    val versionCode: Int = 0,
    val versionName: String = "",
    val content: String = "",
    val url: String = ""
) : BaseVm() {
    fun hasNewVersion() = hasNew

    /** A plain dialog with the new version and its notes; the button opens the download url if any. */
    fun showUpdateDialog(activity: Activity) {
        // With an empty url the button only closes the dialog; otherwise it also sends an
        // ACTION_VIEW intent for the url to whatever app handles it.
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 $versionName")
            .setMessage(content)
            .setPositiveButton(if (url.isEmpty()) "知道了" else "去下载") { _, _ ->
                if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .show()
    }
}
