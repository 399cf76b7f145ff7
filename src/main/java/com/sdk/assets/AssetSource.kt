package com.sdk.assets

/** What gives a payment method's visual language to the screens: PaymentAssetPack and its kinds. */
interface AssetSource
