/*
 * Opens MainActivity under Robolectric with its real navigation graph at a chosen destination.
 * launch installs HoldStart before create so the graph's start page is built blank, lifts the
 * hold, restarts the graph at the destination, brings the activity to visible and idles. Screen
 * exposes the activity, navigation and current page; until polls the main looper while other
 * threads work.
 */
package com.ys.hkdj.testing

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host for screen tests: MainActivity with the real navigation graph, started at the
 * destination under test instead of the graph's own start.
 */
object Screens {

    fun launch(destinationId: Int, args: Bundle? = null): Screen {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val factory = HoldStart()
        // Must be set before create(), which builds the nav host and its first page.
        controller.get().supportFragmentManager.fragmentFactory = factory
        controller.create()
        val host = controller.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        factory.holding = false
        val nav = host.navController
        // The same graph object is set again with its start changed, so the destination under test
        // is built with args as its arguments.
        nav.setGraph(nav.graph.apply { startDestination = destinationId }, args)
        controller.start().postCreate(null).resume().visible()
        idle()
        return Screen(controller, host)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, letting the network threads answer, until [done] holds (at most [millis] of real time). */
    fun until(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            // Sleeping real time lets other threads post their results; one check always runs,
            // even when millis is 0.
            Thread.sleep(20)
        }
    }
}

/** Until the graph is reset, a blank page stands in for the graph's own start destination. */
private class HoldStart : FragmentFactory() {
    var holding = true

    /**
     * The host itself must still be built, since it holds the graph; any other class becomes an
     * empty Fragment.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (holding && className != NavHostFragment::class.java.name) Fragment()
        else super.instantiate(classLoader, className)
}

class Screen(val controller: ActivityController<MainActivity>, private val host: NavHostFragment) {
    val activity: MainActivity get() = controller.get()

    val navController: NavController get() = host.navController

    /** The page on screen. */
    val fragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
    }
}
