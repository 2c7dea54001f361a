/*
 * Parses app scheme strings and runs the action they name. handleScheme splits off the query with
 * parseQueryParams and matches the rest: one scheme finishes the activity and the other starts a
 * WeChat share through ShareManager. It returns true only when it acted, which leaves the caller
 * to handle anything else.
 */
package app.util

import android.app.Activity
import app.share.ShareManager
import app.common.base.util.SchemeChecker
import java.net.URLDecoder

object SchemeHandler {
    fun handleScheme(activity: Activity?, schema: String, finished: Boolean): Boolean {
        if (!SchemeChecker.isEmpty(schema)) {
            // False for a null activity, so nothing runs without one.
            if (activity is Activity) {
                val params = HashMap<String, String>()
                when (parseQueryParams(schema, params)) {
                    "ne://btn-close" -> {
                        activity.finish()
                        return true
                    }
                    "ne://callShareChannel" -> {
                        ShareManager.instance
                            .share(activity, "wechat")
                        return true
                    }
                }
            }
        }
        return false
    }

    fun parseQueryParams(
        schema: String,
        params: HashMap<String, String>
    ): String {
        if (schema.contains("?")) {
            val startIndex = schema.indexOf("?")
            val afterUrl = schema.substring(0, startIndex)
            val queryStrings = schema.substring(schema.indexOf("?") + 1)
            if (queryStrings.contains("&")) {
                val pairs = queryStrings.split("&").toTypedArray()
                for (pair in pairs) {
                    putQueryPair(pair, params)
                }
            } else {
                putQueryPair(queryStrings, params)
            }
            return afterUrl
        }
        return schema
    }

    fun putQueryPair(pair: String, map: HashMap<String, String>) {
        // Splitting on every '=' keeps only the text between the first and second '=' as the
        // value, and a pair with no '=' is skipped.
        val kvPair = pair.split("=")
        try {
            if (kvPair.size > 1) {
                val value = URLDecoder.decode(kvPair[1])
                map[kvPair[0]] = value
            }
        } catch (e: Exception) {
            // The first decode throws on a '%' not followed by two hex digits; the retry escapes
            // each such '%' as "%25", so "50%off" decodes to "50%off".
            e.printStackTrace()
            try {
                map[kvPair[0]] = URLDecoder.decode(kvPair[1].replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25"))
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }
}
