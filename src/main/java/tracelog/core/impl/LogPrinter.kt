/*
 * Folds the tag into the message as "tag: msg" and logs it at debug level through Logger.
 */
package tracelog.core.impl

import logging.Logger

object LogPrinter {

    fun debug(tag: String, msg: String) = Logger.d("$tag: $msg")
}
