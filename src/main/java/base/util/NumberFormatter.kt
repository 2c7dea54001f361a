/*
 * Formats whole numbers divided by a scale as decimal text, with fen-to-yuan as the default.
 */
package base.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {

    /**
     * Fen as yuan, see [formatScaled].
     */
    fun format(value: Long, hasZeroDecimal: Boolean, setZeroDecimal: Boolean): String =
        formatScaled(value, 100, hasZeroDecimal, setZeroDecimal)

    /**
     * [value] divided by [scale], cut (not rounded) to two decimals. setZeroDecimal false drops
     * the decimals; otherwise hasZeroDecimal keeps both places ("1.50", "1.00") and without it
     * trailing zeros go ("1.5", "1").
     */
    fun formatScaled(value: Long, scale: Int, hasZeroDecimal: Boolean, setZeroDecimal: Boolean): String {
        val places = if (setZeroDecimal) 2 else 0
        // RoundingMode.DOWN cuts toward zero: 199 fen with two places is 1.99, with none 1, and
        // -150 gives -1.50.
        val number = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(scale.toLong()), places, RoundingMode.DOWN)
        if (!setZeroDecimal || hasZeroDecimal) return number.toPlainString()
        val stripped = number.stripTrailingZeros()
        // stripTrailingZeros turns 10.00 into 1E+1 with scale -1; setScale(0) brings it back so
        // 1000 fen prints "10", not "1E+1".
        return (if (stripped.scale() < 0) stripped.setScale(0) else stripped).toPlainString()
    }
}
