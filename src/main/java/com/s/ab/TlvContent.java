/*
 * Exposes parsed card data as a list of Tlv entries that is marked as sensitive data.
 */
package com.s.ab;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.secure.SensitiveData;

import java.util.List;

public interface TlvContent extends SensitiveData {
   List<Tlv> getTlvs();
}
