package com.s.kk

/** A view state and the state set that selects it in a ColorStateList. */
internal enum class ViewState(val stateSet: IntArray) {
    Enabled(intArrayOf(android.R.attr.state_enabled)),
    Disabled(intArrayOf(-android.R.attr.state_enabled)),
}
