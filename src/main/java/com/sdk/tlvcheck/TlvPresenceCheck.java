/*
 * Accepts a TLV only when its content is not null, whatever its length.
 */
package com.sdk.tlvcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.serialization.Validator;

public final class TlvPresenceCheck implements Validator<Tlv> {
    @Override
    public final boolean validate(Tlv tlv) {
        return tlv.getContent() != null;
    }
}
