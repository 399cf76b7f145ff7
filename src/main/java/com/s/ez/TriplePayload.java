/*
 * Immutable payload of three byte arrays, logged in order first, second, third, each through its
 * own printer.
 */
package com.s.ez;

import com.s.util.Printer;

public final class TriplePayload extends BasePayload {

    public final byte[] firstBlock;

    public final byte[] secondBlock;

    public final byte[] thirdBlock;

    /**
     * The arrays are kept by reference, not copied.
     */
    public TriplePayload(byte[] first, byte[] second, byte[] third) {
        this.firstBlock = first;
        this.secondBlock = second;
        this.thirdBlock = third;
    }

    @Override
    public void log() {
        Printer.ofBytes(firstBlock)
                .print();
        Printer.ofBytes(secondBlock)
                .print();
        Printer.ofBytes(thirdBlock)
                .print();
    }
}
