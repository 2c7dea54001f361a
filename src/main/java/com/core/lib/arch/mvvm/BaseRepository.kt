/*
 * Wraps single server calls so that a repository gets either the unwrapped result or an ApiError
 * that has already been shown. All Flow helpers funnel into requestFlow and all suspend helpers
 * into requestSuspend. Both send failures through fail, which maps the failure and shows it once.
 */
package com.core.lib.arch.mvvm

import base.error.ErrorHandler
import base.net.exception.ApiExceptionMapper
import com.android.base.rxnet.BaseResponse
import com.core.lib.net.error.ApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Request helpers for repositories. Each takes a block that makes one server call and returns the
 * BaseResponse; code 0 gives its result, anything else (or a failed call) becomes an ApiError that
 * goes to ErrorHandler.show and then to the caller: the Flow helpers pass it to their error
 * callback and end without a value, the suspend helpers throw it.
 */
open class BaseRepository {

    /**
     * flowOn runs the block and unwrap on IO while catch stays in the collector's context, so the
     * error callback runs where the flow is collected. catch sees only upstream exceptions, not
     * ones thrown by the collector.
     */
    fun <T> requestFlow(error: (ApiError) -> Unit = {}, block: suspend () -> BaseResponse<T>): Flow<T> =
        flow { emit(block().unwrap()) }
            .flowOn(Dispatchers.IO)
            .catch { error(fail(it)) }

    /**
     * Same as requestFlow with no error callback: the failure is only shown and the flow ends
     * empty.
     */
    fun <T> request(block: suspend () -> BaseResponse<T>): Flow<T> = requestFlow(block = block)

    fun <T> flowRequest(block: suspend () -> BaseResponse<T>): Flow<T> = requestFlow(block = block)

    fun <T> requestFlowWithError(error: (ApiError) -> Unit, block: suspend () -> BaseResponse<T>): Flow<T> =
        requestFlow(error, block)

    fun <T> requestWithError(error: (ApiError) -> Unit, block: suspend () -> BaseResponse<T>): Flow<T> =
        requestFlow(error, block)

    suspend fun <T> requestSuspend(block: suspend () -> BaseResponse<T>): T =
        try {
            block().unwrap()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged, so a cancelled caller is never mapped, shown or
            // reported as a failed request.
            throw e
        } catch (e: Throwable) {
            throw fail(e)
        }

    suspend fun <T> requestCall(block: suspend () -> BaseResponse<T>): T = requestSuspend(block)

    /**
     * also returns the mapped error after showing it, so one call both displays it and hands it
     * back to throw or pass on.
     */
    private fun fail(e: Throwable): ApiError = ApiExceptionMapper.convert(e).also { ErrorHandler.show(it) }
}
