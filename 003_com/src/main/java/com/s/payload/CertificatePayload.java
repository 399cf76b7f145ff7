package com.s.payload;

import com.s.ez.BasePayload;
import com.s.util.Printer;

/** Names an issuer certificate: the RID, the index of the CA key that signed it and its serial number. */
public final class CertificatePayload extends BasePayload {
    public final byte[] rid;
    public final byte[] keyIndex;
    public final byte[] serial;

    public CertificatePayload(byte[] rid, byte[] keyIndex, byte[] serial) {
        this.rid = rid;
        this.keyIndex = keyIndex;
        this.serial = serial;
    }

    @Override
    public void log() {
        Printer.ofBytes(rid).print();
        Printer.ofBytes(keyIndex).print();
        Printer.ofBytes(serial).print();
    }
}
