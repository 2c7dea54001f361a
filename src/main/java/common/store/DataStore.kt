/*
 * Two separate resets: clear wipes AppLocalData and reset sets ConfigHolder's config to null. get
 * returns the object itself for callers that expect an instance.
 */
package common.store

import app.data.config.ConfigHolder
import app.data.local.AppLocalData

/**
 * The app's cached data, emptied by "clear cache".
 */
object DataStore {

    fun get() = this

    /** Play history, watched durations and the first-run flags. */
    fun clear() = AppLocalData.clearAll()

    /** The cached server config, until the next game message brings it again. */
    fun reset() = ConfigHolder.update(null)
}
