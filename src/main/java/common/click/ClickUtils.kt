/*
 * Every public entry point funnels into listen, which replaces the view's click listener. The new
 * listener drops taps that land within the interval of the last accepted tap, optionally plays a
 * press animation, then runs the block. Entry points differ only in whether the animation plays:
 * click(view), View.click's default and setOnSingleClick's isShake turn it on, and the rest leave
 * it off.
 */
package common.click

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Click listeners that ignore a second tap on the same view within [INTERVAL] ms, so a double
 * tap cannot run an action twice.
 *
 * The flag, needLogin, checkLogin and intercept arguments name whether the action wants a
 * signed-in user; the pages check that themselves, so here they change nothing.
 */
object ClickUtils {

    /**
     * Measured on elapsedRealtime, so changing the wall clock cannot open or close the window.
     */
    private const val INTERVAL = 500L

    /**
     * Keyed weakly by view, so a view that is no longer referenced loses its timestamp too; shared
     * by all views and touched only from click callbacks on the main thread.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    private fun listen(view: View, press: Boolean, block: (View) -> Unit) {
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClicks[v]
            // A rejected tap is not recorded, so it does not extend the window: taps at 1000 and
            // 1300 ms run once, and a third at 1600 ms runs because 600 exceeds 500.
            if (last != null && now - last < INTERVAL) return@setOnClickListener
            lastClicks[v] = now
            if (press) {
                // A short shrink and spring back marks the tap.
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                    .withEndAction { v.animate().scaleX(1f).scaleY(1f).setDuration(80).start() }.start()
            }
            // The block runs at once, without waiting for the press animation to finish.
            block(v)
        }
    }

    fun View.click(
        flag: Boolean = true,
        needLogin: Boolean = true,
        checkLogin: Boolean = true,
        isAnim: Boolean = true,
        block: (View) -> Unit
    ) = listen(this, isAnim, block)

    @JvmName("onViewClick")
    fun View.onClick(block: (View) -> Unit) = listen(this, false, block)

    fun onClick(view: View, block: (View) -> Unit) = listen(view, false, block)

    fun click(view: View, block: (View) -> Unit) = listen(view, true, block)

    fun View.throttleClick(block: (View) -> Unit) = listen(this, false, block)

    fun View.singleClick(intercept: Boolean = true, needLogin: Boolean = true, block: (View) -> Unit) =
        listen(this, false, block)

    fun singleClick(view: View, flag: Boolean = true, block: (View) -> Unit) = listen(view, false, block)

    fun View.setOnClick(checkLogin: Boolean = true, block: (View) -> Unit) = listen(this, false, block)

    fun setOnSingleClick(view: View, isShake: Boolean = true, onClickAction: (View) -> Unit) =
        listen(view, isShake, onClickAction)
}
