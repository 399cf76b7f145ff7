package com.pelvinex.app.ttpkernel;

import java.io.IOException;

/** The caller's link to the card in the field. */
public interface NfcTransceiver {
    boolean isCardPresent();

    byte[] transceive(byte[] command) throws IOException;
}
