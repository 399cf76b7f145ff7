/*
 * Formats the default color as "#RRGGBB"; masking drops alpha, so 0x80FF0000 becomes "#FF0000".
 */
package com.s.kn

import android.content.res.ColorStateList

internal fun colorToHex(list: ColorStateList): String {
    return "#" + String.format("%06X", list.defaultColor and 0xFFFFFF)
}
