/*
 * Holds a mutable enabled flag that starts as true.
 */
package app.state

class ToggleState {
    var enabled: Boolean = true

    fun setPosition(position: Int) {
    }
}
