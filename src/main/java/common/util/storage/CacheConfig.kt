package common.util.storage

object CacheConfig {

    /** The app's cache folder on external storage. */
    const val CACHE_DIR = "hkdj/cache"
}
