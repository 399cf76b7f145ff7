package com.stripe.transaction

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.PostalCodeLocalesConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

interface SettingsRepository : PaymentMethodSpecsRepository {
    var settings: Settings
    var merchantDetailsForEdgeHeadersOnly: String
    var tippingConfig: TippingConfigPb
    var postalCodeLocalesConfig: PostalCodeLocalesConfigPb
    var lpmConfig: LpmConfigPb
    var paymentMethodSpecs: PaymentMethodSpecs?
    var magstripeConfig: MagstripeConfig
    var checkoutAppsConfig: ApiCheckoutAppsConfig
    var encryptedAccountOfflineConfig: Pair<ByteArray, ByteArray>?
    var keyProfileName: String?

    override suspend fun load(type: PaymentMethodType): PaymentMethodSpec? {
        // Returns the first spec whose type matches. Returns null when specs are unset or nothing
        // matches.
        return paymentMethodSpecs?.payment_method_specs?.find { it.type == type.typeName }
    }

    companion object {
        /**
         * Filter a list of payment method types to only include supported payment method types.
         *
         * @param settingsRepository The repository containing the config settings
         * @param isOffline True if we are currently offline
         * @param manualEntry True if the reader supports manual entry for cards
         * @param logger SimpleLogger used to log any errors
         * @param supportsGiftCard supports gift card feature
         */
        fun List<PaymentMethodType>.filterSupportedPaymentMethodTypes(
            settingsRepository: SettingsRepository,
            isOffline: Boolean,
            manualEntry: Boolean,
            logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
            supportsGiftCard: Boolean,
        ): List<PaymentMethodType> {
            // Enum names are upper case, so "wechat_pay" maps to WECHAT_PAY. Unknown LuxE names
            // are dropped without logging, unlike the enabled list below.
            val luxeAvailablePaymentMethodTypes = settingsRepository.lpmConfig.luxe_enabled_payment_method_types.mapNotNull { typeName ->
                runCatching { PaymentMethodType.valueOf(typeName.uppercase()) }.getOrNull()
            }.toSet()

            val enabledPaymentMethodTypes = settingsRepository.lpmConfig.enabled_payment_method_types.mapNotNull { typeName ->
                runCatching { PaymentMethodType.valueOf(typeName.uppercase()) }
                    .onFailure { logger.w(cause = it, message = "Attempted to parse invalid LPMConfig Payment Method Type: $it") }
                    .getOrNull()
            }.toSet()

            // Keeps only requested types that are enabled, LuxE-enabled, gift card, or card-type.
            // intersect drops duplicates and keeps the receiver's order. Each later filter can
            // only remove types, so the order of filters does not change the result.
            return this
                .intersect(
                    enabledPaymentMethodTypes + luxeAvailablePaymentMethodTypes + PaymentMethodType.GIFT_CARD +
                        PaymentMethodType.entries.filterNot { it.isNonCardPaymentMethod() }
                )
                .filterNot {
                    // Gift card survives the intersection unconditionally, so it is removed here
                    // unless supportsGiftCard is true.
                    it == PaymentMethodType.GIFT_CARD &&
                        !(supportsGiftCard && this.contains(PaymentMethodType.GIFT_CARD))
                }
                .filterNot { paymentMethodType ->
                    paymentMethodType.isNonCardPaymentMethod() &&
                        // keep non-card methods only if their resources are on device or LuxE enables them
                        !isOnDeviceResourceSupported(paymentMethodType) &&
                        !luxeAvailablePaymentMethodTypes.contains(paymentMethodType)
                }
                .filterNot {
                    // Cards are only kept when manual entry is supported
                    it == PaymentMethodType.CARD && !manualEntry
                }
                .filterNot {
                    // Non-card payment methods are not available offline
                    isOffline && it.isNonCardPaymentMethod()
                }
        }

        /**
         * Lpm resources that require on-device config
         */
        private fun isOnDeviceResourceSupported(paymentMethodType: PaymentMethodType): Boolean {
            return when (paymentMethodType) {
                // GIFT_CARD is listed so that it also passes the non-card resource filter.
                PaymentMethodType.WECHAT_PAY,
                PaymentMethodType.AFFIRM,
                PaymentMethodType.GIFT_CARD, -> true

                else -> false
            }
        }
    }
}
