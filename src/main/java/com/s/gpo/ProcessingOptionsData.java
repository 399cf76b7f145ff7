/*
 * Wraps the TLV list of a processing-options reply; clear clears each entry in place.
 */
package com.s.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.serialization.Clearable;

import java.util.List;

public final class ProcessingOptionsData implements Clearable {
    public final List<Tlv> tlvs;

    public ProcessingOptionsData(List<Tlv> list) {
        // Stores the caller's list itself, so later changes to it show here.
        this.tlvs = list;
    }

    public final String toString() {
        return this.tlvs.toString();
    }

    @Override // com.sdk.serialization.Clearable
    public final void clear() {
        for (Tlv tlv : this.tlvs) {
            tlv.clear();
        }
    }
}
