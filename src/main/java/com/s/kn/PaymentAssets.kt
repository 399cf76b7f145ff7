/*
 * Supplies the label, icon and color a payment method shows, taken from one of two sources: app
 * resources referenced by id, or raw icon bytes and a packed color value. Each getter takes a
 * Context and resolves its value at call time; the byte-backed variant uses the context only for
 * its label.
 */
package com.s.kn

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.s.km.createIcon
import okio.ByteString

internal sealed interface PaymentAssets {
    fun getLabel(context: Context): String

    fun getIcon(context: Context): Icon?

    fun getColor(context: Context): ColorStateList

    /**
     * Assets taken from the app's resources
     */
    data class OnDeviceResources(
        private val label: PaymentLabels.PaymentMethodLabel,
        @DrawableRes private val iconRes: Int?,
        @ColorRes private val colorRes: Int
    ) : PaymentAssets {
        override fun getLabel(context: Context): String {
            return label.getLabel(context)
        }

        override fun getIcon(context: Context): Icon? {
            // With no icon resource the icon is null; otherwise the drawable is rasterized through
            // createIcon.
            return iconRes?.let { context.createIcon(it) }
        }

        override fun getColor(context: Context): ColorStateList {
            return context.getColorStateList(colorRes)
        }
    }

    /**
     * Assets given as raw icon data and a color value
     */
    data class LuxePaymentMethodAssets(
        private val label: PaymentLabels.LuxePaymentMethodLabel,
        private val icon: ByteString?,
        @ColorInt private val colorInt: Int
    ) : PaymentAssets {
        override fun getLabel(context: Context): String {
            return label.getLabel(context)
        }

        override fun getIcon(context: Context): Icon? {
            // A null icon gives null; otherwise the whole byte array, from offset 0 to its full
            // length, is handed to Icon as encoded image data.
            return icon?.toByteArray()
                ?.let { byteArray ->
                    Icon.createWithData(byteArray, 0, byteArray.size)
                }
        }

        override fun getColor(context: Context): ColorStateList {
            return ColorStateList.valueOf(colorInt)
        }
    }
}
