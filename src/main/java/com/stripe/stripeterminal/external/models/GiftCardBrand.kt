package com.stripe.stripeterminal.external.models

/**
 * The gift card programs the SDK can operate on.
 */
enum class GiftCardBrand { SVS }
