/*
 * Formats fen as yuan text through NumberFormatter; toLong drops any fraction first, so 150.9
 * formats like 150.
 */
package app.util

import base.util.NumberFormatter

object MoneyUtil {

    /**
     * Fen as yuan with its unit, e.g. 150 gives "1.5元".
     */
    fun format(fen: Number): String = NumberFormatter.format(fen.toLong(), false, true) + "元"
}
