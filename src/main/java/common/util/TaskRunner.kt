/*
 * One daemon thread named TaskRunner runs submitted tasks in submission order, one at a time.
 * Being a daemon, it does not keep the process alive, so tasks still queued at exit do not run.
 */
package common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A piece of work for [TaskRunner].
 */
abstract class BaseTask : Runnable

/**
 * Runs tasks one after another on a background thread.
 */
object TaskRunner {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "TaskRunner").apply { isDaemon = true }
    }

    fun execute(task: BaseTask) {
        executor.execute(task)
    }
}
