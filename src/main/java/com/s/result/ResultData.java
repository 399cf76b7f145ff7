package com.s.result;

/** Three blocks of a result, held as given (not copied); ResultPayload logs them in order. */
public final class ResultData {
    public final byte[] firstBlock;
    public final byte[] secondBlock;
    public final byte[] thirdBlock;

    public ResultData(final byte[] firstBlock, final byte[] secondBlock, final byte[] thirdBlock) {
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
    }
}
