/*
 * Holds three byte arrays, which log prints one after another in constructor argument order.
 */
package com.s.ez;

import com.s.util.Printer;

public final class InputPayload extends BasePayload {

    public final byte[] pInput;

    public final byte[] pFile;

    public final byte[] payloadThree;

    /**
     * The arrays are stored by reference, so later changes made by the caller show up when the
     * payload is logged.
     */
    public InputPayload(byte[] pInput, byte[] pFile, byte[] cfInput) {
        this.pInput = pInput;
        this.pFile = pFile;
        this.payloadThree = cfInput;
    }

    @Override
    public void log() {
        Printer.ofBytes(pInput)
                .print();
        Printer.ofBytes(pFile)
                .print();
        Printer.ofBytes(payloadThree)
                .print();
    }

}
