/*
 * Forwards each system back press to the fragment's onBackPressed, and is enabled from
 * construction.
 */
package app.base.fragment

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    private val fragment: BaseFragment<*>)
    : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.onBackPressed()
    }

}
