/*
 * Mutable holder pairing appEngName with an integer pkgId, defaulting to empty and zero.
 */
package app.ids

data class AppIds(
    var appEngName: String = "",
    var pkgId: Int = 0
)
