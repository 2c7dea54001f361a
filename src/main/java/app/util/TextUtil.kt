/*
 * Helpers for showing money and text: they format amounts as yuan strings and ratios as
 * percentages, mask text and color a trailing 元. The Long extensions and the overloads at the end
 * forward to the main functions with fixed options.
 */
package app.util

import android.text.SpannableString
import android.view.View
import base.util.SpanBuilder
import base.util.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode

object TextUtil {

    fun String.buildHighlightedText(color: Int): SpannableString {
        // last() throws on an empty string; the color span covers only the final character.
        return if (this.last() == '元') {
            SpanBuilder.of(this)
                .color(color, this.length - 1, this.length)
                .toSpannable()
        } else {
            SpanBuilder.of(this)
                .toSpannable()
        }
    }

    fun String.maskText(): String {
        return if (this.length > 1) {
            // "abc" gives "a***c", "a" gives "a****" and "" gives "".
            this[0] + "***" + this[this.length - 1]
        } else if (this.length == 1) {
            this[0] + "****"
        } else {
            ""
        }
    }

    fun View.getScreenLocation(): IntArray {
        val local = IntArray(2)
        // Index 0 holds x and index 1 holds y, in screen pixels.
        this.getLocationOnScreen(local)
        return local
    }

    /**
     * 分转元
     */
    fun formatYuan(fen: Long, hasZeroDecimal: Boolean = false, setZeroDecimal: Boolean = true, hasDanWei: Boolean = true): String {
        // Only the NumberFormatter call differs from formatCurrency; hasDanWei appends 元.
        return NumberFormatter.formatScaled(fen, 100, hasZeroDecimal, setZeroDecimal) + if (hasDanWei) "元" else ""
    }

    fun formatCurrency(fen: Long, hasZeroDecimal: Boolean = false, setZeroDecimal: Boolean = true, hasDanWei: Boolean = true): String {
        return NumberFormatter.format(fen, hasZeroDecimal, setZeroDecimal) + if (hasDanWei) "元" else ""
    }

    /**
     * 数值过小时直接返回原始数值
     */
    fun formatAmount(
        fen: Long,
        hasZeroDecimal: Boolean = false,
        setZeroDecimal: Boolean = true,
        hasDanWei: Boolean =true,
        isRawIfSmall: Boolean=true
    ): String {
        val numberStr = NumberFormatter.format(fen, hasZeroDecimal, setZeroDecimal)
        // fen / 10000 < 0.01 holds for fen below 100: 99 returns "99" with no unit, while 100 is
        // formatted. Negative values are also returned raw.
        if (isRawIfSmall && (fen.toDouble() / 10000) < 0.01f)
            return fen.toString()
        return numberStr + if (hasDanWei) "元" else ""
    }

    fun formatPercent(tarFen: Long, sumFen: Long, preRLen: Int = 2): String {
        // A ratio of 1 or more gives "100%", and so does a sumFen of 0 (nothing to reach), which
        // the division below could not take.
        return if (sumFen == 0L || tarFen / sumFen.toDouble() >= 1f) {
            "100%"
        } else {
            // Floors tarFen*100/sumFen to preRLen places: 1 of 3 gives 33.33, so "33.33%", and 1
            // of 4 gives 25.00, so "25%" after ".00" is dropped.
            var result = BigDecimal.valueOf((tarFen * 100))
                .divide(BigDecimal(sumFen), preRLen, RoundingMode.FLOOR).toPlainString()
            result = result.replace(".00", "")
            "$result%"
        }
    }

    fun Array<String>.joinWithComma(): String {
        val builder = StringBuilder()
        for (value in this) {
            // Each value, the last one included, is followed by a comma: ["a","b"] gives "a,b,"
            // and an empty array gives "".
            builder.append(value).append(",")
        }
        return builder.toString()
    }

    @JvmName("highlightedText")
    fun buildHighlightedText(text: String, color: Int) = text.buildHighlightedText(color)

    /**
     * isRawIfSmall keeps its default of true here.
     */
    fun Long.formatAmount(hasZeroDecimal: Boolean = false, setZeroDecimal: Boolean = true, hasDanWei: Boolean = true) =
        formatAmount(this, hasZeroDecimal, setZeroDecimal, hasDanWei)

    /** The player's name for [formatAmount]: compact shows a small amount as the bare number. */
    fun Long.formatMoney(compact: Boolean = true) = formatAmount(this, isRawIfSmall = compact)

    /** A withdrawal's cash, already in yuan, with its unit: 5 gives "5元". */
    fun Long.formatYuan() = "${this}元"

    /**
     * Resolves to the Long.formatYuan extension, not the fen overload, so 5 gives "5元" with no
     * division by 100.
     */
    fun formatBalance(cash: Long) = cash.formatYuan()

    /**
     * Uses the default precision of two decimal places.
     */
    fun Long.formatPercent(sumFen: Long) = formatPercent(this, sumFen)
}
