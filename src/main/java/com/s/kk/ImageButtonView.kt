/*
 * Shows an icon-only button by wrapping an inflated MaterialButton in the themed button container.
 * Construction reads the icon, icon size, content description and corner radius from attributes,
 * then hands over to setUpButton() for click, enabled and text set-up. Foreground and background
 * theme colours are theme-aware properties, so changing either reapplies the palette. applyPalette
 * turns them into state-based icon and background tints.
 */
package com.s.kk

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.s.kr.ImageButtonBinding
import com.stripe.cots.R
import kotlin.properties.ReadWriteProperty

/**
 * Button component that displays an icon.
 */
internal class ImageButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AbstractButtonView(context, attributeSet) {

    private val binding = ImageButtonBinding.inflate(LayoutInflater.from(context), this)
    private val button = binding.button
    private val foregroundColorProperty: ReadWriteProperty<Any?, ThemeColor?> =
        themeColorProperty(R.styleable.StripeImageButton, R.styleable.StripeImageButton_foregroundThemeColor, ThemeColor.Base7)
    private val backgroundColorProperty: ReadWriteProperty<Any?, ThemeColor?> =
        themeColorProperty(R.styleable.StripeImageButton, R.styleable.StripeImageButton_backgroundThemeColor, ThemeColor.Base3)

    var foregroundThemeColor: ThemeColor? by foregroundColorProperty

    var backgroundThemeColor: ThemeColor? by backgroundColorProperty

    private val sameBackgroundWhenDisabled = themeAttributes.getFlagFromSet(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_sameBackgroundWhenDisabled
    )

    /**
     * Opacity for the background colour in the enabled state, and in both states when
     * sameBackgroundWhenDisabled is set; it defaults to 1f.
     */
    private val backgroundOpacity = themeAttributes.getFloatFromSet(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_backgroundThemeColorOpacity,
        1f
    )
    override fun buttonView(): MaterialButton = button

    init {
        // Only the inner button, which carries the content description, is exposed to
        // accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        buttonView().importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        setIcon(themeAttributes.getDrawableResIdFromSet(R.styleable.StripeImageButton, R.styleable.StripeImageButton_icon))
        setIconSize(themeAttributes.getDimensionPixelSize(R.attr.iconSize, 0))
        themeAttributes.getText(android.R.attr.contentDescription)?.let {
            buttonView().contentDescription = it
        }
        themeAttributes.getDimensionPixelSize(R.attr.cornerRadius, -1).takeIf { it != -1 }?.let {
            buttonView().cornerRadius = it
        }
        // Runs last, after the inner button has been inflated and configured above.
        setUpButton()
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        buttonView().setIconResource(iconResId)
    }

    fun setIconSize(iconSize: Int) {
        buttonView().iconSize = iconSize
    }

    override fun applyPalette(colors: ThemePalette) {
        // Disabled icons use ThemeColor.Disabled whatever the foreground colour is.
        val iconColor = colors.getStateColorStateList(
            mapOf(
                ViewState.Enabled to foregroundThemeColor,
                ViewState.Disabled to ThemeColor.Disabled,
            ),
        )

        iconColor?.let {
            buttonView().iconTint = it
        }

        // With this flag, the button keeps one background colour and opacity in both states, drops
        // its ripple, and tints this container as well as the inner button. Otherwise the disabled
        // state uses Base9 at 30% opacity.
        if(sameBackgroundWhenDisabled) {
            buttonView().setBackgroundColor(Color.TRANSPARENT)
            buttonView().rippleColor = null

            val background = colors.getStateColorStateList(
                mapOf(
                    ViewState.Enabled to backgroundThemeColor,
                    ViewState.Disabled to backgroundThemeColor,
                ),
                mapOf(
                    ViewState.Enabled to backgroundOpacity,
                    ViewState.Disabled to backgroundOpacity,
                )
            )

            // A null colour state list leaves the existing background tint in place.
            background?.let {
                buttonView().backgroundTintList = it
                backgroundTintList = it
            }
        } else {
            val background = colors.getStateColorStateList(
                mapOf(
                    ViewState.Enabled to backgroundThemeColor,
                    ViewState.Disabled to ThemeColor.Base9,
                ),
                mapOf(
                    ViewState.Enabled to backgroundOpacity,
                    ViewState.Disabled to 0.3f,
                )
            )

            // A null colour state list leaves the existing background tint in place.
            background?.let {
                buttonView().backgroundTintList = it
            }
        }

    }
}
