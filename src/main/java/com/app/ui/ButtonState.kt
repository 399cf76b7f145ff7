/*
 * Wraps Android view state sets for use as keys in color maps; a negated attribute matches when
 * that state is off, and DefaultState's empty set matches any state.
 */
package com.app.ui

// Define a sealed class for button states
internal sealed class ButtonState(private val stateSet: IntArray) {
    fun states(): IntArray = stateSet

    object DefaultState : ButtonState(intArrayOf())
    object DisabledState : ButtonState(intArrayOf(-android.R.attr.state_enabled))
    object EnabledState : ButtonState(intArrayOf(android.R.attr.state_enabled))
    object CheckedState : ButtonState(intArrayOf(android.R.attr.state_checked))
    object UncheckedState : ButtonState(intArrayOf(-android.R.attr.state_checked))
}
