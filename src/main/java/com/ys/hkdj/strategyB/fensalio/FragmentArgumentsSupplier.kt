/*
 * Returns the fragment's arguments when invoked, throwing IllegalStateException instead of
 * yielding null when none were set.
 */
package com.ys.hkdj.strategyB.fensalio

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
