/*
 * Drives the splash destination as a first-time user under Robolectric: each test launches it
 * through Screens, checks the privacy dialog, then answers it or presses back. The @Before step
 * skips every test when the splash fragment class cannot be loaded, and it clears the stored
 * consent so each launch meets the dialog. splash() must run before privacyDialog(), because the
 * dialog is read as Robolectric's latest dialog after the launch.
 */
package com.ys.hkdj

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.config.AppSettings
import com.bytedance.sdk.dp.DPSdk
import com.ys.hkdj.testing.Screen
import com.ys.hkdj.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun newUser() {
        // SplashFragment enters the build together with MainViewModel.
        assumeTrue(runCatching { Class.forName(SPLASH) }.isSuccess)
        // Reset before every launch, since these tests expect the dialog and the agreeing test
        // leaves this true.
        AppSettings.privacyAgreed = false
    }

    /**
     * Fails at once if the graph lands on another fragment, so the dialog checks never run against
     * the wrong screen.
     */
    private fun splash(): Screen = Screens.launch(R.id.nav_graph_splash).also {
        assertEquals(SPLASH, it.fragment!!.javaClass.name)
    }

    /**
     * Takes the most recently shown dialog and recognises the consent dialog by its positive
     * label; the cast fails if that dialog is not an AlertDialog.
     */
    private fun privacyDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).also {
        assertTrue(it.isShowing)
        assertEquals("同意", it.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun aNewUserIsAskedForThePrivacyTerms() {
        splash()
        privacyDialog()
    }

    @Test
    fun agreeingStartsTheSdks() {
        splash()
        privacyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-thread work queued by the click before the checks.
        Screens.idle()
        assertTrue(AppSettings.privacyAgreed)
        assertTrue(DPSdk.isInitSuccess())
        // Then the start-up permissions are asked for.
        assertEquals("去授权", (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun refusingKeepsTheUserOut() {
        val screen = splash()
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle()
        assertFalse(AppSettings.privacyAgreed)
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun backOnTheSplashTriesToFinish() {
        val screen = splash()
        // The first back only shows the toast and keeps the activity; the second back finishes it.
        screen.back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.activity.isFinishing)
        screen.back()
        assertTrue(screen.activity.isFinishing)
    }

    private companion object {
        /**
         * Compared by name because the class is only reached by reflection in newUser().
         */
        const val SPLASH = "com.ys.hkdj.normalbus.ui.splash.SplashFragment"
    }
}
