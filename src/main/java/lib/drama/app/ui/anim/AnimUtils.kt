/*
 * playScale chains two 150 ms steps on the view's animator, up to 1.2 scale and then back to 1,
 * 300 ms in all.
 */
package lib.drama.app.ui.anim

import android.view.View

object AnimUtils {

    /**
     * Grows the view to 1.2 and back once, to draw the eye to a changed value.
     */
    fun playScale(view: View) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(150).start() }.start()
    }
}
