/*
 * Shows one header text in a themed container, reading text, sizing, line limits and truncation
 * from view attributes once at construction. The init block applies the text appearance and, when
 * auto-size is on, uniform auto-sizing with a resolved line limit. When ellipsize is on, each text
 * change requests a layout, and onMeasure fits the line limit to the available height before the
 * normal measure runs. Colour comes from the palette through the theme-aware textColor property.
 */
package com.s.kk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.s.kr.HeaderBinding
import com.stripe.cots.R
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A component for displaying header text.
 * This component allows for customization of text, appearance (size), and truncation behavior
 * through XML attributes.
 *
 * @see HeaderBinding
 */
internal class HeaderView(
    context: Context,
    attributeSet: AttributeSet?,
) : ThemedView(context, attributeSet) {

    private val binding = HeaderBinding.inflate(LayoutInflater.from(context), this)
    private val textView = binding.headerView
    private val autoSize: Boolean = themeAttributes.getBooleanFromSet(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_autoSize,
        false
    )
    private val ellipsize: Boolean = themeAttributes.getBooleanFromSet(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_ellipsize,
        false
    )
    private val maxLines: Int = themeAttributes.getIntFromSet(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_maxLines,
        Int.MAX_VALUE
    )

    /**
     * In ellipsize mode, setting the text requests a layout so onMeasure can recompute how many
     * lines fit.
     */
    var text: CharSequence?
        by object : ObservableProperty<CharSequence?>(null) {
            override fun afterChange(property: KProperty<*>, oldValue: CharSequence?, newValue: CharSequence?) {
                textView.text = newValue
                if (ellipsize) {
                    requestLayout()
                }
            }
        }

    /**
     * Changing textColor reapplies the current palette; the first value comes from the
     * textThemeColor attribute, with Base9 as the default.
     */
    var textColor: ThemeColor?
        by themeColorProperty(R.styleable.StripeHeader, R.styleable.StripeHeader_textThemeColor, ThemeColor.Base9)

    init {
        text = themeAttributes.getText(android.R.attr.text)
        applyTextAppearance()
        if (autoSize) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            textView.maxLines = resolveMaxLines()
        }
        textView.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
    }

    private fun applyTextAppearance() {
        val textAppearance = themeAttributes.getResourceIdFromSet(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_textAppearance,
            R.style.Stripe_UiComponents_TextAppearance_Header_Default
        )
        TextViewCompat.setTextAppearance(textView, textAppearance)

        // -1 marks an absent attribute, so the gravity from the text appearance is kept in that
        // case.
        val gravityFromAttrs = themeAttributes.getInt(android.R.attr.gravity, -1)
        if (gravityFromAttrs != -1) textView.gravity = gravityFromAttrs
    }

    override fun applyPalette(colors: ThemePalette) {
        textView.setTextColor(colors.getColorStateList(textColor))
    }

    /**
     * Handles measuring the view.
     * In [ellipsize] mode, this method calculates the maximum number of lines that can fit
     * within the view's available height and applies it to the [textView].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ellipsize) {
            val maxAllowedLines = resolveMaxLines()
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            // An UNSPECIFIED height gives Int.MAX_VALUE, which skips the line fitting below and
            // leaves maxLines as it was.
            val availableHeight = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
                MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
            } else {
                Int.MAX_VALUE
            }

            val lineHeight = textView.lineHeight
            if (lineHeight > 0 && availableHeight < Int.MAX_VALUE) {
                // For example, a 100px height with 10px top and bottom padding and a 24px line
                // height gives 80 / 24 = 3 lines, capped by resolveMaxLines(). When no whole line
                // fits, maxLines stays unchanged.
                val linesThatFit = availableHeight / lineHeight
                if (linesThatFit > 0) {
                    textView.maxLines = min(linesThatFit, maxAllowedLines)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Sets the font for the header text.
     */
    fun setTypeface(@FontRes typefaceResId: Int) {
        textView.typeface = ResourcesCompat.getFont(context, typefaceResId)
    }


    /**
     * Returns the maxLines attribute when it was set. When it was left at Int.MAX_VALUE, auto-size
     * mode is limited to one line and other modes stay unbounded.
     */
    private fun resolveMaxLines() : Int {
        var finalMaxLines = maxLines
        if (finalMaxLines == Int.MAX_VALUE) {
            finalMaxLines = if (autoSize) 1 else Int.MAX_VALUE
        }
        return finalMaxLines
    }

    companion object {
    }

}
