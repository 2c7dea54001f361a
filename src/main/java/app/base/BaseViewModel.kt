/*
 * Gives page view models a shared loadState flow and a launcher that keeps request failures from
 * escaping the coroutine. launchRequest maps any failure through ApiExceptionMapper and passes it
 * to the error callback; launch passes a callback that does nothing.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.LoadState
import base.net.exception.ApiExceptionMapper
import com.core.lib.net.error.ApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /** The page's load state; null until the first load starts. */
    val loadState = MutableStateFlow<LoadState?>(null)

    /**
     * Runs [block] in viewModelScope (main thread); a failure is turned into an ApiError and
     * handed to [error] on the main thread.
     */
    fun launchRequest(error: (ApiError) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(ApiExceptionMapper.convert(e))
            }
        }

    /** launchRequest without an error callback: a failure only reaches ErrorHandler via the repository. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchRequest({}, block)
}
