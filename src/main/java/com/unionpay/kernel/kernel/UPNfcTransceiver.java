package com.unionpay.kernel.kernel;

import com.unionpay.kernel.exception.TransceiveException;

/** The caller's link to the card: sends a command APDU and returns the response with its status word. */
public interface UPNfcTransceiver {
    byte[] transceive(byte[] command) throws TransceiveException;
}
