/*
 * Validates the signed block through AuthenticationBase and then parses its data field with the
 * relay-resistance layout. Any parse failure is rethrown wrapped in a CardDataException.
 */
package com.s.signeddata;

import com.s.ge.Transformer;

public final class RelayResistanceSignedDynamicData extends AuthenticationBase {

    public RelayResistanceSignedDynamicData (byte[] encryptedIssuerPublicKeyCertificate
            , byte[] dataToBeAuthenticated, Transformer icc) {

        super(encryptedIssuerPublicKeyCertificate, dataToBeAuthenticated, icc);
        try {
            this.data = new com.s.dynamicdata.RelayResistanceIccDynamicData(issuerData);
        } catch (Exception e) {
            throw new com.s.exceptions.CardDataException(e);
        }
    }
}
