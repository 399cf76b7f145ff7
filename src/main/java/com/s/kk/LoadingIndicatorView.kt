/*
 * Wraps an inflated circular progress indicator and colours it from the theme palette. Indicator
 * size, track thickness and track corner radius are read from attributes once at construction.
 * Indicator and track colours are theme-aware properties that reapply the palette when they
 * change.
 */
package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.s.kr.CircularProgressBinding
import com.stripe.cots.R

/**
 * A circular loading indicator that can be used to show progress.
 */
internal class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ThemedView(context, attributeSet) {

    private val binding = CircularProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to Primary here and Base3 for the track; setting either triggers applyPalette when
     * a palette is found.
     */
    var indicatorColor: ThemeColor?
        by themeAwareProperty(ThemeColor.Primary)

    var trackColor: ThemeColor?
        by themeAwareProperty(ThemeColor.Base3)

    init {
        val indicatorSize =
            themeAttributes.getIntFromSet(
                R.styleable.StripeCircularProgressIndicator,
                R.styleable.StripeCircularProgressIndicator_progressIndicatorSize
            )
        // Only positive values are applied, so a zero or negative result keeps the indicator's
        // inflated value; the same rule holds for thickness and corner radius below.
        if (indicatorSize > 0) {
            binding.internalProgressIndicator.setIndicatorSize(indicatorSize)
        }

        val trackThickness =
            themeAttributes.getIntFromSet(
                R.styleable.StripeCircularProgressIndicator,
                R.styleable.StripeCircularProgressIndicator_progressTrackThickness
            )
        if (trackThickness > 0) {
            binding.internalProgressIndicator.setTrackThickness(trackThickness)
        }

        val trackCornerRadius =
            themeAttributes.getIntFromSet(
                R.styleable.StripeCircularProgressIndicator,
                R.styleable.StripeCircularProgressIndicator_progressTrackCornerRadius
            )
        if (trackCornerRadius > 0) {
            binding.internalProgressIndicator.setTrackCornerRadius(trackCornerRadius)
        }
    }

    override fun applyPalette(colors: ThemePalette) {
        // A colour that resolves to null leaves the current track or indicator colour unchanged.
        colors.getColor(trackColor)
            ?.let {
                binding.internalProgressIndicator.trackColor = it
            }

        colors.getColor(indicatorColor)
            ?.let {
                binding.internalProgressIndicator.setIndicatorColor(it)
            }
    }
}
