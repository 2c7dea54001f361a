/*
 * Open so callers can subclass it and override only the callbacks they need, instead of all three.
 */
package ext.anim

import android.view.animation.Animation

/**
 * An Animation.AnimationListener whose callbacks do nothing until overridden.
 */
open class SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
