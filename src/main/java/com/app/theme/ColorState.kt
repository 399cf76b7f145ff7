package com.app.theme

/** A view state of a [ColorTheme]'s color state lists, and the state set that selects it. */
enum class ColorState(private val stateSet: IntArray) {
    Default(intArrayOf()),
    ;

    fun states(): IntArray = stateSet
}
