/*
 * The relative folder name is a const val, so its value is inlined wherever it is used.
 */
package common.util.storage

object CacheConfig {
    /** The app's folder on external storage, emptied by "clear cache". */
    const val CACHE_DIR = "hkdj/cache"
}
