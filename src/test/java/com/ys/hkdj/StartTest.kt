/*
 * Runs one cold start of MainActivity under Robolectric's native graphics and dumps each screen it
 * reaches. start() resets settings and local data, builds the activity, answers the consent and
 * permission dialogs through answer(), and waits in home() until the tabs and the first load
 * settle. write() then records the view tree and a rendered bitmap. write() collects the activity
 * window plus every showing dialog owned by that activity, so tree() and picture() see the same
 * roots in the same order. The second run keeps the consent agreed in the first, so only the
 * permission dialog is answered.
 */
package com.ys.hkdj

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.data.local.AppLocalData
import com.google.android.material.tabs.TabLayout
import com.ys.hkdj.testing.Screens
import com.ys.hkdj.testing.TestServer
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: a cold start of MainActivity against the stand-in server (started
 * in-process). It writes what is on screen to target/start/: the splash a new user meets
 * (splash.txt/png), the home tabs of mode A after agreeing (screen.txt/png) and, with the mode
 * setting switched, those of mode B (screen-b.txt/png). A .txt is the view tree, a .png the picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun start() {
        // The value is unused; the read makes sure TestServer exists before the activity starts
        // loading.
        TestServer.server
        // Every switch is reset so the first run is the new-user path in mode A with ads off.
        AppSettings.privacyAgreed = false
        AppSettings.altMode = false
        AppSettings.extraTab = false
        AdSwitchConfig.enabled = false
        AppLocalData.hasClickTask = false
        AppLocalData.clearAll()

        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        write("splash", a)
        // Agrees to the terms, then declines the permission dialog that follows, which lets the
        // home screen load.
        answer("同意")
        answer("暂不")
        home(a)
        write("screen", a)
        // Finished so the second run starts fresh; dialogs() also filters by owner, because
        // Robolectric still lists the first activity's dialogs.
        a.finish()

        AppSettings.altMode = true
        val b = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        answer("暂不")
        home(b)
        write("screen-b", b)
        // Put back to the value set at the start, since AppSettings keeps it after this test.
        AppSettings.altMode = false
    }

    /** Taps the button labelled [text] on the dialog on top. */
    private fun answer(text: String) {
        // Only the positive and negative buttons are searched; first() throws
        // NoSuchElementException if neither has the label.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
            .map(dialog::getButton).first { it.text == text }.performClick()
        Screens.idle()
    }

    /** Waits for the home shell's tabs and its first load (done, or a start popup up), then lets the screen settle. */
    private fun home(activity: MainActivity) {
        // Needs at least one tab, plus either the loading view gone or one of this activity's
        // dialogs showing. A missing tab layout counts as 0 tabs, but loadingView must exist or !!
        // throws.
        assertTrue(Screens.until(10_000) {
            (activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount ?: 0) > 0 &&
                (activity.findViewById<View>(R.id.loadingView)!!.visibility == View.GONE || dialogs(activity).isNotEmpty())
        })
        // Runs main-looper tasks due within the next second, so delayed work lands before the
        // capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Robolectric's list holds every dialog shown in the test, so only showing dialogs whose
     * unwrapped context is this very activity are kept.
     */
    private fun dialogs(activity: MainActivity) = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }

    private fun write(name: String, activity: MainActivity) {
        // The activity window comes first, because picture() sizes the bitmap from roots.first().
        val roots = listOf(activity.window.decorView) + dialogs(activity).map { it.window!!.decorView }
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // target/ is where the build put Robolectric's test config (target/test-config/...).
        val config = javaClass.classLoader.getResource("com/android/tools/test_config.properties")!!
        // From test_config.properties the parents are tools, android, com, test-config and then
        // target, so five steps reach target/, where start/ is created.
        val out = File(config.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile.resolve("start")
        out.mkdirs()
        out.resolve("$name.txt").writeText(buildString {
            // A destination without a label prints as null, since StringBuilder appends a null
            // CharSequence as that word.
            append("destination: ").append(nav.navController.currentDestination?.label).append('\n')
            roots.forEach { tree(it, 0) }
        })
        out.resolve("$name.png").outputStream().use {
            // The quality of 100 does not matter for PNG, which is lossless.
            picture(roots).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("start: wrote ${out.resolve("$name.txt")} and ${out.resolve("$name.png")}")
    }

    /**
     * Activity is itself a ContextWrapper, so unwrapping stops there instead of going on to the
     * base context. Wrappers such as a dialog's themed context are peeled off until an Activity or
     * a non-wrapper remains, which can then be compared by identity.
     */
    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    /**
     * Writes one line per view, depth-first, indented two spaces per level. For example, a hidden
     * TextView with id title at depth 2 prints four spaces, its class, #title, its quoted text and
     * (hidden).
     */
    private fun StringBuilder.tree(view: View, depth: Int) {
        append("  ".repeat(depth)).append(view.javaClass.name)
        // Ids missing from the resources make getResourceEntryName throw, so the raw number is
        // written instead.
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is android.widget.TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) append(" (hidden)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1)
    }

    /** The activity's window, then each dialog window centred over it on a dimmed background. */
    private fun picture(roots: List<View>): Bitmap {
        val base = roots.first()
        // Each side is kept at least 1 because createBitmap rejects a zero size, which an
        // unmeasured window would give.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        roots.drop(1).forEach {
            // Each dialog adds another half-transparent black layer, so with two dialogs the
            // activity behind is darkened twice.
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            // save() and restore() undo each dialog's translate, so the next dialog is again
            // centred from the origin.
            canvas.save()
            // For example, a 1080-wide window and an 800-wide dialog give a shift of (1080 - 800)
            // / 2 = 140 px.
            canvas.translate((base.width - it.width) / 2f, (base.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
