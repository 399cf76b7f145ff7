package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.json.DeviceTypeSerializer
import kotlinx.serialization.Serializable

/**
 * The kinds of reader; [deviceName] is the name the backend's reader objects carry.
 */
@Serializable(with = DeviceTypeSerializer::class)
enum class DeviceType {
    CHIPPER_1X,
    CHIPPER_2X,
    STRIPE_M2,
    STRIPE_U200,
    WISECUBE,
    WISEPAD_3,
    WISEPAD_3S,
    VERIFONE_V660P,
    VERIFONE_V660PA,
    VERIFONE_M425,
    VERIFONE_M450,
    VERIFONE_P630,
    VERIFONE_UX700,
    VERIFONE_VM100,
    VERIFONE_VP100,
    VERIFONE_VM110,
    VERIFONE_VP110,
    VERIFONE_VL110,
    VERIFONE_UX700_DEVKIT,
    VERIFONE_V660P_DEVKIT,
    TAP_TO_PAY_DEVICE,
    WISEPOS_E,
    WISEPOS_E_DEVKIT,
    ETNA,
    STRIPE_T600,
    STRIPE_T600_DEVKIT,
    STRIPE_T610,
    STRIPE_T610_DEVKIT,
    STRIPE_S700,
    STRIPE_S700_DEVKIT,
    STRIPE_S710,
    STRIPE_S710_DEVKIT,
    UNKNOWN;

    val deviceName: String get() = name.lowercase()
}
