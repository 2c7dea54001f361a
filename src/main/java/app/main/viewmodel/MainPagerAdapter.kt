/*
 * Serves a fixed list of ready-made fragments by position, so the count and order are fixed at
 * construction. The lifecycle watcher is registered once on the host's child fragment manager,
 * with false so that only direct children are seen.
 */
package app.main.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.fragment.BaseFragment

/**
 * The home shell's tab pages, one per position. The pages have no back handling of their own: each
 * gives up the back callback it registers, so back reaches the home shell.
 */
class MainPagerAdapter(fragment: Fragment, private val fragments: List<BaseFragment<*>>) :
    FragmentStateAdapter(fragment) {

    init {
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // List membership decides, so other child fragments keep their back callbacks.
                if (f in fragments) (f as BaseFragment<*>).backPressCallback.remove()
            }
        }, false)
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
