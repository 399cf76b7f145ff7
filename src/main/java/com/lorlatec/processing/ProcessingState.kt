/*
 * Holds nullable card data and a Billing processor; toString goes through ObjectFormatter instead
 * of the generated data class form.
 */
package com.lorlatec.processing

import com.lorlatec.card.CardData
import com.lorlatec.format.ObjectFormatter

data class ProcessingState(
        @JvmField val cardData: CardData?,
        @JvmField val processor: com.talrolio.mpos.sdk.transaction.processing.Billing?) {
    override fun toString(): String = ObjectFormatter.format(this)
}
