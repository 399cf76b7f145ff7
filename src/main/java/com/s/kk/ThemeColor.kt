package com.s.kk

/**
 * The palette's color roles that the themed views ask for. XML attributes of format enum name
 * them by ordinal (attrs.xml's theme-color values follow this order).
 */
internal enum class ThemeColor {
    Primary,
    Disabled,
    Base3,
    Base7,
    Base9,
}
