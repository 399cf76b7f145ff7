/*
 * Provides the shared set-up for button components that wrap an inner Button in a themed
 * container, where the container takes clicks and enabled state and the inner button mirrors them.
 * Subclasses supply the inner button through buttonView() and must call setUpButton() from their
 * own init, once that button exists.
 */
package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

/**
 * Abstract base class for button-like views.
 * Subclasses must provide the button view used to display the content.
 */
internal sealed class AbstractButtonView(
    context: Context,
    attributeSet: AttributeSet?,
) : ThemedView(context, attributeSet) {

    abstract fun buttonView(): Button

    /**
     * Text from attributes is applied only when the inner button has none yet, and a corner radius
     * of -1 means the attribute is unset.
     */
    protected fun setUpButton() {
        val enabled = themeAttributes.getBoolean(android.R.attr.enabled, true)
        val text = themeAttributes.getText(android.R.attr.text)

        isClickable = true
        buttonView().isClickable = false

        isEnabled = enabled
        buttonView().isEnabled = enabled

        if (buttonView().text.isNullOrBlank()) {
            setText(text)
        }

        (buttonView() as? MaterialButton)?.apply {
            val cornerRadiusFromAttrs = themeAttributes.getDimensionPixelSize(R.attr.cornerRadius, -1)
            if (cornerRadiusFromAttrs != -1) cornerRadius = cornerRadiusFromAttrs
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonView().isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        buttonView().text = text
    }

    fun setText(@StringRes text: Int) {
        buttonView().setText(text)
    }
}
