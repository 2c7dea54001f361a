/*
 * Clears both cache folders through CacheManager.clearDir, one after the other, on the caller's
 * thread.
 */
package common.cleaner

import android.content.Context
import common.image.CacheManager

/** Empties the app's cache folders (internal and external); the folders themselves go too when [deleteSelf]. */
object AppCleaner {

    fun clean(context: Context, deleteSelf: Boolean) {
        // externalCacheDir is null when shared storage is unavailable; listOfNotNull then drops
        // it.
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach {
            CacheManager.clearDir(it.path, deleteSelf)
        }
    }
}
