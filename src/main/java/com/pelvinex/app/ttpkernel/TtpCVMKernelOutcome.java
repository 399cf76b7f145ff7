package com.pelvinex.app.ttpkernel;

/** The cardholder verification a transaction asks for; its value is the result's DF03 byte. */
public enum TtpCVMKernelOutcome {
    CVM_NOT_REQUIRED((byte) 0x00), SIGNATURE((byte) 0x01), ONLINE_PIN((byte) 0x02), CVM_DECLINED((byte) 0x03);

    private final byte value;

    TtpCVMKernelOutcome(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
