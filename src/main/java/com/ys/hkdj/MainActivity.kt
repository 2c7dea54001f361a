/*
 * Hosts the app's one activity. It sets the content view, asks the shared view model for the
 * select-cash state on a cold start, and starts MainFlows. It also handles the double-back exit
 * and forwards permission results to the event bus.
 */
package com.ys.hkdj

import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.main.viewmodel.MainViewModel
import app.util.PermissionDialog
import base.util.ToastUtil
import common.bus.postEvent

/**
 * The launcher: hosts the navigation graph in R.id.nav_host_fragment_activity_main.
 */
class MainActivity : AppCompatActivity() {

    /**
     * elapsedRealtime of the last unanswered back press; 0 means there has been none yet.
     */
    private var lastBackTime = 0L

    /** The view model the pages share (activityViewModels). */
    private val viewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A cold start goes through the splash: the home shell navigates there on select state 2.
        if (savedInstanceState == null) viewModel.showSelectCash()
        // Runs on every creation, including recreation after a configuration change, so each
        // activity instance gets its own MainFlows bound to its lifecycle.
        MainFlows(this, viewModel).start()
    }

    /** Back on the splash or the home shell: a second press within two seconds leaves the app. */
    fun tryFinish() {
        val now = SystemClock.elapsedRealtime()
        // For example, a first press at 10000 ms is stored. A second press at 11500 is 1500 ms
        // later, under 2000, so the app finishes; one at 12500 only restarts the window.
        if (lastBackTime != 0L && now - lastBackTime < 2000) {
            finish()
        } else {
            lastBackTime = now
            ToastUtil.show("再按一次退出")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the PermissionDialog request code is forwarded, as a bare tag. Observers get no
        // grant results and must check permissions again themselves.
        if (requestCode == PermissionDialog.REQUEST_CODE) postEvent("EVENT_PERMISSION_BACK")
    }
}
