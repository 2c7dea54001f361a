/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.ys.hkdj.strategyB.fensalio

import androidx.fragment.app.Fragment

class OwnerFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
