/*
 * A single-method callback that LoadingDialog calls with a finished video's eCPM.
 */
package app.ad.listener

/** A rewarded video was watched to the end; [ecpm] is what the shown ad bid. */
fun interface VideoCompleteListener {
    fun onVideoComplete(ecpm: Int)
}
