package com.galvevik.tagcheck

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.galvevik.tagdata.TagCheckData

/**
 * Proceeds only when the secondary TLV carries the expected tag and has content.
 */
class SecondaryTagCheck : SaaSConsumer {

    override fun consume(context: TransactionContext<*>) {
        val cbm =
            (context.payload() as TagCheckData).secondaryTlv
        cbm?.let {

            val aid = As.N.tag()

            // Non-null but empty content still proceeds. A null secondaryTlv declines through the
            // elvis branch.
            if (it.tag == aid && it.content != null) {
                context.proceed()
            } else {
                context.decline()
            }
        } ?: context.decline()

    }

}
