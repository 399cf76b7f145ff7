package com.s.block;

/** Six blocks of bytes that a BlockPayload writes to the log, first to sixth. */
public interface BlockSource {
    byte[] firstBlock();

    byte[] secondBlock();

    byte[] thirdBlock();

    byte[] fourthBlock();

    byte[] fifthBlock();

    byte[] sixthBlock();
}
