/*
 * Each helper starts its animator before returning it; the repeating ones never end on their own,
 * so only a cancel stops them.
 */
package app.common.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Popup animations. The endless ones are returned so the popup can cancel them on dismiss.
 */
object AnimHelper {

    /**
     * A button that keeps breathing: it grows to 1.1 and back, without end.
     */
    fun startButton(view: View): Animator {
        // The keyframes 1, 1.1, 1 make each 1000 ms cycle end where it began, so the default
        // restart mode loops without a jump.
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * A light that turns slowly, a full turn every 5 s, without end.
     */
    fun startLight(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 5000
            // Linear keeps the speed even; the default ease-in-out would slow at each 0/360 seam
            // and make the loop stutter.
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    /**
     * Flips the view once about its vertical axis, then runs [end].
     */
    fun playAndRun(view: View, end: () -> Unit) {
        ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 360f).apply {
            duration = 600
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also follows a cancel, so end runs even if the flip is cut short.
                override fun onAnimationEnd(animation: Animator) = end()
            })
            start()
        }
    }
}
