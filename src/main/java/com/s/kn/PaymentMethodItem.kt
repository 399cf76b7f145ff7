package com.s.kn

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import com.melnonex.ui.StringLabel
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** A payment method row of the pay-with list: its title and description, icon and color. */
internal data class PaymentMethodItem(
    val paymentMethodType: PaymentMethodType,
    val title: StringLabel,
    val descriptionAsset: StringLabel?,
    private val assets: PaymentAssets,
) : PaymentMethodListItem {

    fun getBackgroundColor(context: Context): ColorStateList = assets.getColor(context)

    fun getIcon(context: Context): Icon? = assets.getIcon(context)
}
