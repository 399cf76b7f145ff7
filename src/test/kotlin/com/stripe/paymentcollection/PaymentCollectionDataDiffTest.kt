package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentCollectionDataDiffTest {
    @Test
    fun `a diff names only the changed fields and hides sensitive values`() {
        val old = PaymentCollectionData(amount = Amount(100, CurrencyCode.USD))
        val new = old.copy(pinAsterisks = 2, onlineAuthorizationData = "9F2608AABBCCDD")

        assertEquals(
            "PaymentCollectionData(onlineAuthorizationData=null, pinAsterisks=0)" to
                "PaymentCollectionData(onlineAuthorizationData=***, pinAsterisks=2)",
            old.findDiff(new),
        )
        assertEquals(null to null, old.findDiff(old.copy()))
    }
}
