package com.s.kk

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.app.theme.ColorRole

/** Reads a themed view's XML attributes, one attribute or one styleable entry at a time. */
internal class ThemeAttributes(private val context: Context, private val attributeSet: AttributeSet?) {

    private fun <T> read(attrs: IntArray, block: (TypedArray) -> T): T {
        val array = context.obtainStyledAttributes(attributeSet, attrs)
        try {
            return block(array)
        } finally {
            array.recycle()
        }
    }

    fun getBoolean(attr: Int, default: Boolean): Boolean = read(intArrayOf(attr)) { it.getBoolean(0, default) }

    fun getText(attr: Int): CharSequence? = read(intArrayOf(attr)) { it.getText(0) }

    fun getInt(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getInt(0, default) }

    fun getDimensionPixelSize(attr: Int, default: Int): Int =
        read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }

    fun getBooleanFromSet(styleable: IntArray, index: Int, default: Boolean): Boolean =
        read(styleable) { it.getBoolean(index, default) }

    fun getFlagFromSet(styleable: IntArray, index: Int): Boolean = getBooleanFromSet(styleable, index, false)

    fun getIntFromSet(styleable: IntArray, index: Int, default: Int = 0): Int = read(styleable) { it.getInt(index, default) }

    fun getFloatFromSet(styleable: IntArray, index: Int, default: Float): Float =
        read(styleable) { it.getFloat(index, default) }

    fun getResourceIdFromSet(styleable: IntArray, index: Int, default: Int): Int =
        read(styleable) { it.getResourceId(index, default) }

    fun getDrawableResIdFromSet(styleable: IntArray, index: Int): Int = getResourceIdFromSet(styleable, index, 0)

    fun getThemeColorFromSet(styleable: IntArray, index: Int, default: ThemeColor?): ThemeColor? =
        read(styleable) { array ->
            array.getInt(index, -1).takeIf { it >= 0 }?.let { ThemeColor.entries[it] } ?: default
        }

    // The same readers under the names that com.app.ui's views call; a theme color there is the
    // ColorRole of the same name.
    fun getThemeColor(styleable: IntArray, index: Int): ColorRole? =
        getThemeColorFromSet(styleable, index, null)?.let { ColorRole.valueOf(it.name) }

    fun getDrawableResourceId(styleable: IntArray, index: Int): Int = getDrawableResIdFromSet(styleable, index)

    fun getIntValue(styleable: IntArray, index: Int): Int = getIntFromSet(styleable, index)

    fun getStyleResourceId(styleable: IntArray, index: Int): Int = getResourceIdFromSet(styleable, index, 0)
}
