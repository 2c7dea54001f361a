/*
 * Collects size and colour spans on one copied text and hands it back.
 */
package base.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Styles ranges of one text. Ranges are clipped to the text, so an index of -1 from a failed
 * indexOf starts at 0, and an empty range is skipped.
 */
class SpanBuilder(text: CharSequence) {

    /**
     * A copy of the text; build and toSpannable return this same object, so spans added later also
     * show up in what they returned.
     */
    private val spannable = SpannableString(text)

    /**
     * Text size in dp over [start, end).
     */
    fun size(scale: Int, start: Int, end: Int): SpanBuilder = span(AbsoluteSizeSpan(scale, true), start, end)

    fun color(color: Int, start: Int, end: Int): SpanBuilder = span(ForegroundColorSpan(color), start, end)

    fun build(): SpannableString = spannable

    fun toSpannable(): SpannableString = spannable

    private fun span(what: Any, start: Int, end: Int): SpanBuilder {
        // For text "abc", start -1 and end 10 clip to 0 and 3, styling the whole text.
        val from = start.coerceIn(0, spannable.length)
        val to = end.coerceIn(0, spannable.length)
        // Spans are exclusive at both ends; equal or reversed indices after clipping add nothing.
        if (from < to) spannable.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        fun of(text: CharSequence) = SpanBuilder(text)
        /**
         * of and with are identical factories.
         */
        fun with(text: CharSequence) = SpanBuilder(text)
    }
}
