/*
 * Returns the hosting activity's ViewModelStore when invoked, so the store is activity-scoped;
 * throws if the fragment is unattached.
 */
package com.ys.hkdj.strategyB.fensalio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
