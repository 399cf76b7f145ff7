/*
 * Validates the signed block through AuthenticationBase and then parses its data field with the
 * base dynamic-data layout. Any parse failure is rethrown wrapped in a CardDataException.
 */
package com.s.signeddata;

import com.s.ge.Transformer;
import com.s.dynamicdata.IccDynamicData;

public final class StandardSignedDynamicData extends AuthenticationBase {
    public StandardSignedDynamicData(byte[] encryptedIssuerPublicKeyCertificate
            , byte[] dataToBeAuthenticated, Transformer icc) {
        super(encryptedIssuerPublicKeyCertificate, dataToBeAuthenticated, icc);
        try {
            this.data = new IccDynamicData(issuerData);
        } catch (Exception e) {
            throw new com.s.exceptions.CardDataException(e);
        }
    }
}
