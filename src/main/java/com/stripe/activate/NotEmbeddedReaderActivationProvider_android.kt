/*
 * Maps a TapUseCase to activation settings: Pay gives tap_to_pay with expanded location, and
 * Verify gives tap_to_verify without it.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapUseCase

internal fun TapUseCase.toConnectionType(): ConnectionType = when (this) {
    is TapUseCase.Pay -> ConnectionType.tap_to_pay
    is TapUseCase.Verify -> ConnectionType.tap_to_verify
}

internal fun TapUseCase.shouldActivateWithExpandedLocation() = when (this) {
    is TapUseCase.Pay -> true
    is TapUseCase.Verify -> false
}
