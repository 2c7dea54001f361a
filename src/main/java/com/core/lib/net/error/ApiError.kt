/*
 * Represents one failed server call as an exception whose code separates server answers from local
 * failures.
 */
package com.core.lib.net.error

/**
 * A failed server call: the server's non-zero [code] and message, or one of the local codes below
 * for a call that got no usable answer.
 */
class ApiError(val code: Int, val displayMessage: String, cause: Throwable? = null) :
    Exception("$code $displayMessage", cause) {

    /**
     * The local codes are negative. WITHDRAW_FAIL is an IntRange, so test it with `code in
     * WITHDRAW_FAIL`: 4003 matches, 5000 does not.
     */
    companion object {
        /** No connection to the server (refused, unreachable, timed out). */
        const val NO_NET = -1
        /** The answer could not be read. */
        const val BAD_DATA = -2
        /** Any other failure. */
        const val UNKNOWN = -3
        /** Not signed in or session expired (HTTP 401 or code 401). */
        const val UNAUTHORIZED = 401
        /** Server codes 4000..4999: a withdrawal was refused; the message says why. */
        val WITHDRAW_FAIL = 4000..4999
    }
}
