/*
 * Pairs a DF name TLV with optional proprietary data of any Clearable type, though the template
 * itself is not Clearable.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable

internal data class FciTemplate<out ProprietaryTemplateData>(val dfName: Tlv,
                                                             val fciProprietaryTemplate: ProprietaryTemplateData?)
        where ProprietaryTemplateData : Clearable
