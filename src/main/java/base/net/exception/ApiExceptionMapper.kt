/*
 * Every failure leaves with a code and a user-facing message.
 */
package base.net.exception

import com.core.lib.net.error.ApiError
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

/** Turns any failure of a server call into an ApiError. */
object ApiExceptionMapper {
    /**
     * An ApiError passes through unchanged; an HTTP failure keeps its status as code, so 503 reads
     * "服务器错误(503)"; a message-less unknown gets "未知错误".
     */
    fun convert(e: Throwable): ApiError = when (e) {
        is ApiError -> e
        is HttpException -> ApiError(e.code(), "服务器错误(${e.code()})", e)
        is JsonParseException -> ApiError(ApiError.BAD_DATA, "数据解析错误", e)
        is IOException -> ApiError(ApiError.NO_NET, "网络连接失败，请检查网络", e)
        else -> ApiError(ApiError.UNKNOWN, e.message ?: "未知错误", e)
    }
}
