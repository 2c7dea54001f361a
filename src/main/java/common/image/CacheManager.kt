/*
 * Glide's caches are cleared through clearAll, while clearDir deletes files under a path
 * synchronously on the caller's thread.
 */
package common.image

import com.bumptech.glide.Glide
import com.ys.hkdj.App
import common.util.BaseTask
import common.util.TaskRunner
import java.io.File

/** The image cache (Glide's memory and disk caches) and folders of cached files. */
object CacheManager {

    fun get() = this

    /** Empties Glide's memory cache now and its disk cache on the TaskRunner thread. */
    fun clearAll() {
        val glide = Glide.get(App.context())
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so only the
        // disk step goes to TaskRunner.
        glide.clearMemory()
        TaskRunner.execute(object : BaseTask() {
            override fun run() = glide.clearDiskCache()
        })
    }

    /** Deletes everything under [path]; the folder itself too when [deleteSelf]. */
    fun clearDir(path: String, deleteSelf: Boolean) {
        val dir = File(path)
        // listFiles returns null for a missing path or a plain file, so that case does nothing.
        if (deleteSelf) dir.deleteRecursively() else dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
