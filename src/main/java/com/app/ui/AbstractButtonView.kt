package com.app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.s.kk.ThemeAttributes

/**
 * A button-like view around one inner button: this view takes the clicks, and its XML
 * attributes are read through [themeAttributes].
 */
internal abstract class AbstractButtonView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    val themeAttributes = ThemeAttributes(context, attrs)

    abstract var currentAnimator: ValueAnimator?

    abstract fun buttonView(): Button

    abstract fun materialButton(): MaterialButton

    /** Applies android:enabled and android:text, and leaves the clicks to this view. */
    protected fun initializeComponent() {
        isClickable = true
        buttonView().isClickable = false
        val enabled = themeAttributes.getBoolean(android.R.attr.enabled, true)
        isEnabled = enabled
        buttonView().isEnabled = enabled
        themeAttributes.getText(android.R.attr.text)?.let { buttonView().text = it }
    }

    fun cancelCurrentAnimator() {
        currentAnimator?.cancel()
        currentAnimator = null
    }
}
