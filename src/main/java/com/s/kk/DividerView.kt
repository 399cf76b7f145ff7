package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A simple divider view to be used to separate content.
 *
 * Right now only horizontal dividers are supported.
 */
internal class DividerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ThemedView(context, attributeSet) {

    private val divider = View(context, attributeSet).apply {
        // Height is one dp in whole pixels, truncated. A density of 2.75 gives 2 px, and a density
        // below 1 gives 0 px.
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.displayMetrics.density.toInt()
            )
        this@DividerView.addView(this)
    }

    override fun applyPalette(colors: ThemePalette) {
        // If the palette has no Base3 color, the previous background stays.
        colors.getColor(ThemeColor.Base3)?.let(divider::setBackgroundColor)
    }
}
