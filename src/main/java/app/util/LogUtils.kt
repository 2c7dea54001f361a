/*
 * Forwards messages to Logger.d, prefixing "tag: " when a tag is given.
 */
package app.util

import logging.Logger

object LogUtils {

    fun log(msg: String) = Logger.d(msg)

    fun log(tag: String, msg: String) = Logger.d("$tag: $msg")
}
