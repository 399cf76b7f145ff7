package com.talrolio.mpos.sdk.card.connectors;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;

/**
 * The link to a card: enabled, it tells when a card is in the field, then carries one APDU at a
 * time and gives back the card's whole response (data and status word), or null when the card
 * did not answer.
 */
public interface CardConnector {
    interface OnConnectionEstablishedCallback {
        void onConnectionSet();
    }

    void setEnabled(boolean enabled);

    void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback);

    ApduResponse<byte[], ?> execute(ApduRequest<?> request);
}
