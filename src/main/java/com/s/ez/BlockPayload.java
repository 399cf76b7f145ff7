/*
 * Wraps a block source. Logging prints its six blocks in a fixed order, first through sixth, each
 * through its own byte printer.
 */
package com.s.ez;

import com.s.block.BlockSource;
import com.s.util.Printer;

public final class BlockPayload extends BasePayload {

    public BlockSource source;


    public BlockPayload(BlockSource outGoing) {
        this.source = outGoing;
    }

    @Override
    public void log() {
        // Blocks are read from the source only when log runs, not when the payload is built.
        Printer.ofBytes(source.firstBlock())
                .print();
        Printer.ofBytes(source.secondBlock())
                .print();
        Printer.ofBytes(source.thirdBlock())
                .print();
        Printer.ofBytes(source.fourthBlock())
                .print();
        Printer.ofBytes(source.fifthBlock())
                .print();
        Printer.ofBytes(source.sixthBlock())
                .print();
    }
}
