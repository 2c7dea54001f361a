/*
 * A plain holder rather than an Android ViewModel, whose single flow starts false and keeps only
 * its latest value.
 */
package app.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ad state the main view model shares: true in [startScreenAd] asks for the start-screen ad.
 */
class AdViewmodel {
    val startScreenAd = MutableStateFlow(false)
}
