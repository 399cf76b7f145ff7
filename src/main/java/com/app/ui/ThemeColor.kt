package com.app.ui

import com.app.theme.ColorRole

/** This revision's name for a [com.app.theme.ColorTheme]'s color roles. */
internal typealias ThemeColor = ColorRole
