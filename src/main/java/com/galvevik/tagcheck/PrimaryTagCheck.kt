package com.galvevik.tagcheck

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.galvevik.tagdata.TagCheckData

/**
 * Proceeds only when the primary TLV carries the expected tag and has content.
 */
class PrimaryTagCheck : SaaSConsumer {

    override fun consume(context: TransactionContext<*>) {
        val batch =
            (context.payload() as TagCheckData).primaryTlv
        batch?.let {

            val nobody = As.k.tag()
            // Non-null but empty content still proceeds. A null primaryTlv declines through the
            // elvis branch.
            if (it.tag == nobody && it.content != null) {
                context.proceed()
            } else {
                context.decline()
            }
        } ?: context.decline()

    }

}
