package com.s.kk

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.stripe.cots.R

/**
 * The colors of the themed views, one per [ThemeColor]. A screen's host puts it on the screen's
 * root as the tag R.id.stripe_theme_palette; each themed view finds it with [findThemePalette].
 */
internal class ThemePalette(private val colors: Map<ThemeColor, Int>) {

    fun getColor(color: ThemeColor?): Int? = colors[color]

    fun getColorStateList(color: ThemeColor?): ColorStateList? = getColor(color)?.let(ColorStateList::valueOf)

    /** One entry a state, in the map's order, each color scaled by its state's opacity. */
    fun getStateColorStateList(
        colors: Map<ViewState, ThemeColor?>,
        opacities: Map<ViewState, Float> = emptyMap(),
    ): ColorStateList? {
        val entries = colors.mapNotNull { (state, color) ->
            getColor(color)?.let { value ->
                val alpha = (Color.alpha(value) * (opacities[state] ?: 1f)).toInt().coerceIn(0, 255)
                state.stateSet to ((value and 0xFFFFFF) or (alpha shl 24))
            }
        }
        if (entries.isEmpty()) return null
        return ColorStateList(entries.map { it.first }.toTypedArray(), entries.map { it.second }.toIntArray())
    }
}

/** Views that color themselves from the palette. */
internal interface ThemePaletteAware {
    fun applyPalette(colors: ThemePalette)
}

/** The palette on the nearest of this view and its ancestors that holds one. */
internal fun findThemePalette(view: View): ThemePalette? =
    generateSequence(view) { it.parent as? View }
        .firstNotNullOfOrNull { it.getTag(R.id.stripe_theme_palette) as? ThemePalette }
