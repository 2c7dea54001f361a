package com.ys.hkdj

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.stub.server.StubServer
import com.ys.hkdj.testing.Screens
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs MainActivity against the stand-in server, lets it settle and
 * writes what is on screen to target/start/ (screen.txt, the view tree; screen.png, the picture).
 * For now it starts on the splash (the home shell is not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun start() {
        // SplashFragment enters the build together with MainViewModel.
        assumeTrue(runCatching { Class.forName("com.ys.hkdj.normalbus.ui.splash.SplashFragment") }.isSuccess)
        val server = StubServer.start(0)
        AdConfigRegistry.setBaseUrl(server.baseUrl())
        try {
            val screen = Screens.launch(R.id.nav_graph_splash)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
            val roots = listOf(screen.activity.window.decorView) + dialogs.map { it.window!!.decorView }
            // target/ is where the build put Robolectric's test config (target/test-config/...).
            val config = javaClass.classLoader.getResource("com/android/tools/test_config.properties")!!
            val out = File(config.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile.resolve("start")
            out.mkdirs()
            out.resolve("screen.txt").writeText(buildString {
                append("destination: ").append(screen.navController.currentDestination?.label).append('\n')
                roots.forEach { tree(it, 0) }
            })
            out.resolve("screen.png").outputStream().use {
                picture(roots).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("start: wrote ${out.resolve("screen.txt")} and ${out.resolve("screen.png")}")
        } finally {
            server.stop()
        }
    }

    private fun StringBuilder.tree(view: View, depth: Int) {
        append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is android.widget.TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) append(" (hidden)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1)
    }

    /** The activity's window, then each dialog window centred over it on a dimmed background. */
    private fun picture(roots: List<View>): Bitmap {
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        roots.drop(1).forEach {
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((base.width - it.width) / 2f, (base.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
