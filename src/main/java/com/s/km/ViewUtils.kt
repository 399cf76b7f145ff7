/*
 * Small view and context helpers: show or hide an action button together with its click handler,
 * ask accessibility services to focus a view, and turn a drawable resource into a bitmap-backed
 * Icon.
 */
@file:JvmName("ViewUtils")

package com.s.km

import android.content.Context
import android.graphics.drawable.Icon
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.sdk.widget.ActionButton as ActionView

internal fun ActionView.bindClick(visible: Boolean, onClick: () -> Unit) {
    if (visible) {
        visibility = View.VISIBLE
        setOnClickListener { onClick() }
    } else {
        visibility = View.GONE
        // Hiding also clears the listener, so a GONE button keeps no reference to the earlier
        // callback.
        setOnClickListener(null)
    }
}

fun View.requestAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

internal fun Context.createIcon(
    drawableRes: Int
): Icon? {
    // Returns null when the drawable cannot be loaded; otherwise the bitmap takes the drawable's
    // intrinsic width and height.
    return ContextCompat.getDrawable(this, drawableRes)
        ?.let { drawable ->
            Icon.createWithBitmap(
                drawable.toBitmap(
                    width = drawable.intrinsicWidth,
                    height = drawable.intrinsicHeight
                )
            )
        }
}
