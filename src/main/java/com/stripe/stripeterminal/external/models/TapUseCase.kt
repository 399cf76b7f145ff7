package com.stripe.stripeterminal.external.models

/**
 * What a Tap to Pay connection is for: taking payments, or only verifying cards.
 */
sealed class TapUseCase {
    data object Pay : TapUseCase()

    data object Verify : TapUseCase()
}
