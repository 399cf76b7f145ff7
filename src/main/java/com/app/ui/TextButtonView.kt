/*
 * Builds a themed button by inflating a MaterialButton layout into this view. At construction it
 * applies icon, alignment, text appearance, corner radius and padding from theme attributes, while
 * background, text, icon and stroke colors are set only when applyTheme is called. The three color
 * fields are resolved once as nullable theme colors and become state lists in applyTheme, so
 * applyTheme can run again with another ColorTheme. setPressedState gives a disable-and-shrink
 * press feedback, and detaching from the window cancels the current animator.
 */
package com.app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import com.app.theme.ColorTheme
import com.s.kr.TextButtonBinding
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

internal class TextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractButtonView(
    context,
    attrs
), ThemedView {
    /**
     * Declared first because Kotlin runs property initializers and init blocks in order, and the
     * init block reaches button through materialButton().
     */
    private val binding = TextButtonBinding.inflate(LayoutInflater.from(context), this)
    private val button = binding.button

    override var currentAnimator: ValueAnimator? = null

    private val backgroundColor = themeAttributes.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_backgroundThemeColor
    )
    private val textColor = themeAttributes.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_textThemeColor
    )
    private val strokeTheme = themeAttributes.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_strokeThemeColor
    )
    /**
     * Defaults to 0, so a theme without this attribute draws no stroke even when a stroke color is
     * set.
     */
    private val strokeWidth = themeAttributes.getDimensionPixelSize(R.attr.textButtonStrokeWidth, 0)

    fun setIcon(@DrawableRes iconResId: Int) {
        materialButton().setIconResource(iconResId)
    }

    init {
        initializeComponent()

        // Set the button's icon
        setIcon(
            iconResId = themeAttributes.getDrawableResourceId(
                R.styleable.StripeTextButton,
                R.styleable.StripeTextButton_icon
            )
        )

        // Set the text alignment
        val textAlignment = themeAttributes.getIntValue(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_android_textAlignment
        )
        materialButton().setTextAlignment(textAlignment)

        // Set the text appearance
        val textAppearance = themeAttributes.getStyleResourceId(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_textAppearance
        )
        // A resource id of 0 means the attribute resolved to no style, so the button keeps its
        // current text appearance.
        if (textAppearance != 0) {
            TextViewCompat.setTextAppearance(
                materialButton(),
                textAppearance
            )
        }

        // Set the corner radius
        val radius = themeAttributes.getDimensionPixelSize(
            R.attr.cornerRadius,
            -1,
        )
        // -1 marks an absent attribute, since 0 is a valid square-corner radius and cannot serve
        // as the sentinel.
        if (radius != -1) {
            materialButton().setCornerRadius(radius)
        }

        // Set padding
        val padding = themeAttributes.getDimensionPixelSize(
            android.R.attr.padding,
            0,
        )
        // The single padding value goes on all four sides, so 12 gives 12 px left, top, right and
        // bottom.
        materialButton().setPadding(padding, padding, padding, padding)

        // Set padding between icon and text
        val iconPadding = themeAttributes.getDimensionPixelSize(
            R.attr.iconPadding,
            0,
        )
        materialButton().setIconPadding(iconPadding)
    }

    override fun buttonView(): Button = materialButton()

    fun setPressedState(isPressed: Boolean) {
        materialButton().isPressed = isPressed

        // A pressed button is disabled and scaled to 95% over 150 ms, so it takes no clicks until
        // released; release re-enables it and restores full size.
        if (isPressed) {
            materialButton().isEnabled = false
            materialButton()
                .animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(150)
                .start()
        } else {
            materialButton().isEnabled = true
            materialButton()
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(150)
                .start()
        }
    }

    override fun applyTheme(
        theme: ColorTheme,
    ) {
        // The background list and the themed text list share these factors: 1 for enabled and 0.6
        // for disabled.
        val stateMap = mapOf(
            ButtonState.EnabledState to 1f,
            ButtonState.DisabledState to 0.6f,
        )

        // With a background theme color, the plain color and ripple are cleared and a tint list is
        // set on both this view and the button; both states use the same color, so only the
        // factors differ. Without one, the background is left as it is.
        if (backgroundColor != null) {
            materialButton().setBackgroundColor(Color.TRANSPARENT)
            materialButton().rippleColor = null
            val backgroundColorStateList = theme.colorStateList(
                colorMap = mapOf(
                    ButtonState.EnabledState to backgroundColor,
                    ButtonState.DisabledState to backgroundColor,
                ),
                stateMap = stateMap,
            )
            if (backgroundColorStateList != null) {
                backgroundTintList = backgroundColorStateList
                materialButton().backgroundTintList = backgroundColorStateList
            }
        }

        // Without a text theme color, this falls back to Secondary when enabled and Base6 when
        // disabled, with no factors passed; the icon always gets the same tint as the text.
        val textColorStateList = if (textColor != null) {
            theme.colorStateList(
                colorMap = mapOf(
                    ButtonState.EnabledState to textColor,
                    ButtonState.DisabledState to textColor,
                ),
                stateMap = stateMap,
            )
        } else {
            theme.colorStateList(
                colorMap = mapOf(
                    ButtonState.EnabledState to ThemeColor.Secondary,
                    ButtonState.DisabledState to ThemeColor.Base6,
                ),
            )
        }
        if (textColorStateList != null) {
            materialButton().setTextColor(textColorStateList)
            materialButton().iconTint = textColorStateList
        }

        if (strokeTheme != null) {
            val strokeColorStateList = theme.colorStateListOf(strokeTheme)
            if (strokeColorStateList != null) {
                materialButton().strokeColor = strokeColorStateList
            }
        }
        // Set even when no stroke color was resolved, so the width always follows the theme
        // attribute.
        materialButton().strokeWidth = strokeWidth
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCurrentAnimator()
    }

    override fun materialButton(): MaterialButton = button
}
