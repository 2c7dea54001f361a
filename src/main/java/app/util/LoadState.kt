/*
 * Sealed set of singleton states: a when over LoadState needs no else branch, and each data
 * object's toString is its name.
 */
package app.util

/** A page's load request (Refresh, LoadMore) and load state (the rest). */
sealed class LoadState {
    data object Refresh : LoadState()
    data object LoadMore : LoadState()
    data object Loading : LoadState()
    data object Success : LoadState()
    data object Error : LoadState()
    data object Empty : LoadState()
    data object HasMore : LoadState()
    data object NoMore : LoadState()
}
