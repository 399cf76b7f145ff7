/*
 * Describes a payment method's name, optional description, icon and color, either as resource ids
 * or as ready values with icon bytes, and builds the matching "pay with" StringLabel for each.
 */
package com.s.kn

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melnonex.ui.StringLabel
import okio.ByteString

internal sealed interface PaymentMethodAssetPack {
    fun getLabel(): StringLabel

    data class OnDeviceResources(
        @StringRes val nameRes: Int,
        @StringRes val descriptionRes: Int?,
        @DrawableRes val iconRes: Int,
        @ColorRes val colorRes: Int
    ) : PaymentMethodAssetPack {
        override fun getLabel(): StringLabel {
            return PaymentLabels.PayWithMessage(nameRes)
        }
    }

    data class LuxePaymentMethodAssetPack(
        val name: String,
        val description: String?,
        val icon: ByteString,
        @ColorInt val color: Int
    ) : PaymentMethodAssetPack {
        override fun getLabel(): StringLabel {
            // Resource packs pass the name's resource id, while this pack passes the name string
            // itself.
            return PaymentLabels.LuxePayWithMessage(name)
        }
    }
}
