/*
 * Tries the fragment's own nav host first, then the activity's view with the id. Each lookup
 * throws when nothing is found, hence runCatching, and null comes back when both fail.
 */
package app.common.base.nav.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds a fragment's NavController for navigating from it. The id names either the
 * destination the fragment stands on or its nav host (a view id or graph id). When it names a
 * destination that is no longer current, e.g. after a second tap already navigated away, the
 * answer is null so the same action is not run twice.
 */
object NavigationHelper {

    fun findController(fragment: Fragment, id: Int): NavController? {
        val controller = runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()
            ?: runCatching { Navigation.findNavController(fragment.requireActivity(), id) }.getOrNull()
            ?: return null
        // With no graph set yet the id can't be checked, so the controller is returned as found.
        val graph = runCatching { controller.graph }.getOrNull() ?: return controller
        val isDestination = id != graph.id && graph.findNode(id) != null
        // Example: standing on destination A, id A returns the controller and id B returns null;
        // the graph's own id or a view id is never checked.
        return if (!isDestination || controller.currentDestination?.id == id) controller else null
    }

    /**
     * This and the next three are aliases of findController.
     */
    fun findNavController(fragment: Fragment, id: Int) = findController(fragment, id)

    fun navController(fragment: Fragment, id: Int) = findController(fragment, id)

    fun controllerFor(fragment: Fragment, id: Int) = findController(fragment, id)

    fun getController(fragment: Fragment, id: Int) = findController(fragment, id)
}
