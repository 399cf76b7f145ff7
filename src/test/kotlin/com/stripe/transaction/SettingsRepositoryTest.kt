package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.SettingsRepository.Companion.filterSupportedPaymentMethodTypes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val repository = DefaultSettingsRepository().apply {
        lpmConfig = LpmConfigPb(enabled_payment_method_types = listOf("wechat_pay", "no_such_method"), luxe_enabled_payment_method_types = listOf("klarna"))
        paymentMethodSpecs = PaymentMethodSpecs(payment_method_specs = listOf(PaymentMethodSpec(type = "klarna")))
    }
    private val logger = LoggerFactory().create(SettingsRepositoryTest::class)
    private val requested = listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.CARD, PaymentMethodType.WECHAT_PAY, PaymentMethodType.KLARNA, PaymentMethodType.AFFIRM, PaymentMethodType.GIFT_CARD)

    @Test
    fun `only enabled methods that the reader can take are offered, and none that need the network offline`() {
        assertEquals(
            listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.WECHAT_PAY, PaymentMethodType.KLARNA),
            requested.filterSupportedPaymentMethodTypes(repository, isOffline = false, manualEntry = false, logger, supportsGiftCard = false),
        )
        assertEquals(
            listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.CARD, PaymentMethodType.GIFT_CARD),
            requested.filterSupportedPaymentMethodTypes(repository, isOffline = true, manualEntry = true, logger, supportsGiftCard = true),
        )
        assertEquals("klarna", runBlocking { repository.load(PaymentMethodType.KLARNA) }?.type)
    }
}
