package com.app.ui

import com.app.theme.ColorTheme

/** A view that colors itself from a [ColorTheme]. */
internal interface ThemedView {
    fun applyTheme(theme: ColorTheme)
}
