package com.stripe.transaction

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.PostalCodeLocalesConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the settings and configurations that the backend and the connected reader hand the SDK,
 * each empty until it is set.
 */
@Singleton
class DefaultSettingsRepository @Inject constructor() : SettingsRepository {
    override var settings: Settings = Settings()
    override var merchantDetailsForEdgeHeadersOnly: String = ""
    override var tippingConfig: TippingConfigPb = TippingConfigPb()
    override var postalCodeLocalesConfig: PostalCodeLocalesConfigPb = PostalCodeLocalesConfigPb()
    override var lpmConfig: LpmConfigPb = LpmConfigPb()
    override var paymentMethodSpecs: PaymentMethodSpecs? = null
    override var magstripeConfig: MagstripeConfig = MagstripeConfig()
    override var checkoutAppsConfig: ApiCheckoutAppsConfig = ApiCheckoutAppsConfig()
    override var encryptedAccountOfflineConfig: Pair<ByteArray, ByteArray>? = null
    override var keyProfileName: String? = null
}
