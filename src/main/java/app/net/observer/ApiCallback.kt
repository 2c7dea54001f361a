/*
 * Lets callers handle only success and ApiError, while the subscription is tied to a
 * CompositeDisposable the caller owns.
 */
package app.net.observer

import base.net.exception.ApiExceptionMapper
import com.core.lib.net.error.ApiError
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** An Rx observer whose subscription goes into [disposables]; a failure arrives as an ApiError. */
abstract class ApiCallback<T>(private val disposables: CompositeDisposable) : Observer<T> {

    abstract fun onSuccess(data: T)

    abstract fun onError(apiException: ApiError)

    override fun onSubscribe(d: Disposable) {
        // Clearing or disposing that composite cancels this request.
        disposables.add(d)
    }

    override fun onNext(t: T & Any) = onSuccess(t)

    /**
     * Every Throwable passes through ApiExceptionMapper.convert before it reaches the abstract
     * onError.
     */
    override fun onError(e: Throwable) = onError(ApiExceptionMapper.convert(e))

    override fun onComplete() {}
}
