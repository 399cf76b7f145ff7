/*
 * Clearable store of TLV data that is updated from single items or lists and queried by size,
 * selection or condition.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.emv.TlvList;
import com.sdk.serialization.Clearable;

public interface TlvStore extends Clearable {
    Tlv getTlv();

    int getSize();

    void update(final TlvData tlvData);

    void update(final TlvList tlvDataList);

    TlvList getSelection();

    boolean hasData();

    boolean matches(final TlvCondition tlvTypes);
}
