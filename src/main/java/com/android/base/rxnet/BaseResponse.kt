/*
 * Wraps server answers and turns a failure code into an exception.
 */
package com.android.base.rxnet

import com.core.lib.net.error.ApiError

/** The server's answer wrapper: {"code":0,"message":"ok","result":{...}}; code 0 is success. */
class BaseResponse<T>(val code: Int = 0, val message: String? = null, val result: T? = null) {

    /** The result of a successful answer; otherwise throws ApiError with the code and message. */
    @Suppress("UNCHECKED_CAST")
    fun unwrap(): T {
        // Any non-zero code throws; code 500 without a message gives "请求失败(500)".
        if (code != 0) throw ApiError(code, message ?: "请求失败($code)")
        // Unchecked cast: with code 0 and no result, null comes back as T.
        return result as T
    }
}
