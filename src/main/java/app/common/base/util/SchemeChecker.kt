/*
 * isValid also rejects text that is only whitespace, unlike !isEmpty; matches compares string
 * content, so two nulls match.
 */
package app.common.base.util

/**
 * Checks on the text of a setting or scheme.
 */
object SchemeChecker {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    fun matches(text: CharSequence?, expected: CharSequence?): Boolean = text?.toString() == expected?.toString()
}
