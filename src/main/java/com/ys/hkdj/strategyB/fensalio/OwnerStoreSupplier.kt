/*
 * Casts whatever the producer returns to ViewModelStoreOwner and returns its store; a null or
 * non-owner result throws.
 */
package com.ys.hkdj.strategyB.fensalio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(val ownerProducer: () -> Any?) : () -> ViewModelStore {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
