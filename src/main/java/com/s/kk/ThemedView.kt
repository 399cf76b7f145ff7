package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class ThemedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet), ThemePaletteAware {

    /**
     * Attributes are read once, on first access, and then reused.
     */
    private val themeAttributesLazy: Lazy<ThemeAttributes> =
        lazy { ThemeAttributes(context, attributeSet) }
    val themeAttributes get() = themeAttributesLazy.value

    private fun currentPalette(): ThemePalette? = findThemePalette(this)

    /**
     * Creates a ReadWriteProperty that triggers a reapplication of the theme when its value changes.
     */
    fun <T> themeAwareProperty(initialValue: T): ReadWriteProperty<Any?, T> {
        // The palette is reapplied only when the value really changes and a palette is found for
        // this view. Otherwise the value is only stored.
        return object : ObservableProperty<T>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
                if (oldValue != newValue) {
                    currentPalette()?.let(::applyPalette)
                }
            }
        }
    }

    /**
     * Creates a ReadWriteProperty for a theme color that triggers a reapplication of the theme.
     *
     * @param styleableRes The array of typedArray attributes (R.styleable.Widget).
     * @param colorThemeColorAttributeId The ID of the typedArray attribute for to read the [ThemeColor].
     * @param defaultValue The default value if the attribute is not set.
     */
    fun themeColorProperty(
        styleableRes: IntArray,
        colorThemeColorAttributeId: Int,
        defaultValue: ThemeColor?
    ): ReadWriteProperty<Any?, ThemeColor?> {
        // The initial value comes from the XML attribute set and falls back to defaultValue.
        return themeAwareProperty(themeAttributes.getThemeColorFromSet(styleableRes, colorThemeColorAttributeId, defaultValue))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the palette on every attach, so values set while detached still take effect.
        currentPalette()?.let(::applyPalette)
    }
}
