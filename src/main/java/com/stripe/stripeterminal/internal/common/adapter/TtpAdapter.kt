/*
 * Translates Terminal SDK models into the types sent to the tap-to-pay service: client public
 * keys, tap-zone and color UX settings, connection types and locale settings. Each function is a
 * standalone extension with no shared state, so they can be called in any order. Several mappings
 * return null to mean that no override applies.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpClientPublicKey
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.TtpConnectionType
import com.stripe.localeconfig.LocaleConfig
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.internal.common.makers.EmvClientPublicKey

/**
 * Converts a [TtpClientPublicKey] to an [EmvClientPublicKey].
 */
internal fun TtpClientPublicKey.toEmvClientPublicKey(): EmvClientPublicKey {
    // Arguments are positional, so their order must stay in step with the EmvClientPublicKey
    // constructor.
    return EmvClientPublicKey(
        clientPublicKey,
        serverPublicKeyHash,
        clientPublicCertificates
    )
}

private fun TapToPayUxConfiguration.Color.toProto(): TtpUxConfig.ColorOverride? {
    @Suppress("UnnecessaryVariable")
    return when (val color = this) {
        // Default yields null, meaning no color override; Resource fills only the first slot with
        // a resource id, and Value fills only the second with a color value.
        TapToPayUxConfiguration.Color.Default -> null
        is TapToPayUxConfiguration.Color.Resource -> {
            TtpUxConfig.ColorOverride(color.resId, null)
        }
        is TapToPayUxConfiguration.Color.Value -> {
            TtpUxConfig.ColorOverride(null, color.color)
        }
    }
}

fun TapToPayUxConfiguration.toProto(): TtpUxConfig {
    // Above and Below pass their bias as the second argument, while Left and Right pass 0f there
    // and put the bias third, e.g. Left with bias 0.3 gives (LEFT, 0f, 0.3f); Front and Behind
    // pass both biases, and Default gives no override.
    val protoIndicator = when (val indicator = tapZone) {
        is TapToPayUxConfiguration.TapZone.Above ->
            TtpUxConfig.TapZoneOverride(TtpUxConfig.Indicator.ABOVE, indicator.bias)
        is TapToPayUxConfiguration.TapZone.Below ->
            TtpUxConfig.TapZoneOverride(TtpUxConfig.Indicator.BELOW, indicator.bias)
        is TapToPayUxConfiguration.TapZone.Left ->
            TtpUxConfig.TapZoneOverride(TtpUxConfig.Indicator.LEFT, 0f, indicator.bias)
        is TapToPayUxConfiguration.TapZone.Right ->
            TtpUxConfig.TapZoneOverride(TtpUxConfig.Indicator.RIGHT, 0f, indicator.bias)
        is TapToPayUxConfiguration.TapZone.Front -> TtpUxConfig.TapZoneOverride(
            TtpUxConfig.Indicator.FRONT,
            indicator.xBias,
            indicator.yBias
        )
        is TapToPayUxConfiguration.TapZone.Behind -> TtpUxConfig.TapZoneOverride(
            TtpUxConfig.Indicator.BEHIND,
            indicator.xBias,
            indicator.yBias
        )
        is TapToPayUxConfiguration.TapZone.Default -> null
    }
    // Dark mode is matched by enum name, so valueOf throws IllegalArgumentException if the SDK
    // value has no same-named constant in TtpUxConfig.DarkMode.
    return TtpUxConfig(
        indicatorOverride = protoIndicator,
        colorScheme = TtpUxConfig.ColorScheme(
            primary = colors.primary.toProto(),
            error = colors.error.toProto(),
            success = colors.success.toProto()
        ),
        darkMode = TtpUxConfig.DarkMode.valueOf(darkMode.name)
    )
}

internal fun ConnectionType.toTtpConnectionType(): TtpConnectionType? {
    return when (this) {
        // Only tap_to_pay and tap_to_verify have service equivalents, and the other connection
        // types give null; because the when has no else branch, any new ConnectionType value must
        // be handled here for the code to compile.
        ConnectionType.bluetooth,
        ConnectionType.usb,
        ConnectionType.handoff,
        ConnectionType.countertop -> null
        ConnectionType.tap_to_pay -> TtpConnectionType.TAP_TO_PAY
        ConnectionType.tap_to_verify -> TtpConnectionType.TAP_TO_VERIFY
    }
}

/**
 * Each branch sets exactly one of the two TtpLocaleConfig fields, and only the hardcoded case
 * carries a locale.
 */
internal fun LocaleConfig.toTtpProto(): TtpLocaleConfig = when (this) {
    is LocaleConfig.HardcodedLocale -> {
        TtpLocaleConfig(
            hardcodedLocale = TtpLocaleConfig.HardcodedLocale(locale),
        )
    }
    LocaleConfig.CardLanguagePreferenceIfAvailable -> {
        TtpLocaleConfig(
            cardLanguagePreferenceIfAvailable = TtpLocaleConfig.CardLanguagePreferenceIfAvailable(),
        )
    }
}
