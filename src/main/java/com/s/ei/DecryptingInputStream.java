package com.s.ei;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts the wrapped source block by block. The number of valid bytes
 * of the last block is reduced by the value of its last byte.
 */
public class DecryptingInputStream extends FilterInputStream {
    private final int blockSize;
    private int round = 1;
    private int nextByte = Integer.MAX_VALUE;
    private final int maxRound;
    private final int rounds;
    private short stepIndex;
    private int readPos;
    private int limit;
    private byte[] blockBuffer;
    private long[] keyStateA = new long[4];
    private long[] keyStateB = new long[4];

    /**
     * Creates a decrypting stream that decrypts every block.
     *
     * @param source    the source of encrypted data.
     * @param startKey  high word of the first key state seed.
     * @param endKey    high word of the second key state seed.
     * @param stepIndex the block size in bytes, limited to the range 4 to 8.
     * @param seed      low word of the second key state seed.
     * @param blockSize value mixed into both key state seeds.
     * @throws IOException if an I/O error occurs.
     */
    public DecryptingInputStream(final InputStream source, final int startKey, final int endKey,
                                 final short stepIndex, final int seed, final int blockSize)
            throws IOException {
        this(source, startKey, endKey, stepIndex, seed, blockSize, 100, 100);
    }

    /**
     * Creates a decrypting stream.
     *
     * @param source       the source of encrypted data.
     * @param startKey     high word of the first key state seed.
     * @param endKey       high word of the second key state seed.
     * @param stepIndex    the block size in bytes, limited to the range 4 to 8.
     * @param seed         low word of the second key state seed.
     * @param blockSize    value mixed into both key state seeds.
     * @param receipt      number of leading blocks of each cycle that are decrypted.
     * @param hammingLimit number of blocks in a cycle; if equal to <code>receipt</code>,
     *                     every block is decrypted.
     * @throws IOException if an I/O error occurs.
     */
    public DecryptingInputStream(final InputStream source, final int startKey, final int endKey,
                                 final short stepIndex, final int seed, final int blockSize,
                                 final int receipt, final int hammingLimit) throws IOException {
        super(new BufferedInputStream(source, 4096));
        this.blockSize = Math.min(Math.max(stepIndex, 4), 8);
        this.blockBuffer = new byte[this.blockSize];
        this.keyStateA = new long[4];
        this.keyStateB = new long[4];
        this.readPos = this.blockSize;
        this.limit = this.blockSize;
        this.keyStateA = KeyState.initState(startKey ^ blockSize, this.blockSize ^ blockSize);
        this.keyStateB = KeyState.initState(endKey ^ blockSize, seed ^ blockSize);
        rounds = receipt;
        maxRound = hammingLimit;
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        if (readPos >= limit) {
            return -1;
        }
        return blockBuffer[readPos++] & 0xFF;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        final int end = off + len;
        int ofile = off;
        while (ofile < end) {
            fillBlock();
            if (readPos >= limit) {
                return ofile == off ? -1 : len - (end - ofile);
            }
            b[ofile++] = blockBuffer[readPos++];
        }
        return len;
    }

    @Override
    public long skip(final long count) throws IOException {
        long skipped = 0;
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return limit - readPos;
    }

    /**
     * Decrypt one block.
     */
    private void decryptBlock() {
        KeyState.advanceState(keyStateA, keyStateB, stepIndex);
        for (int i = 0; i < blockSize; i++) {
            blockBuffer[i] ^= keyStateA[stepIndex] >> (i * 8) & 0xff;
        }

        stepIndex = (short) ((stepIndex + 1) % 4);
    }

    /**
     * Ensure, that there is a decrypted block available for read.
     *
     * @return the available valid bytes in the current block.
     * @throws IOException if the underlying input stream throws one.
     */
    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (readPos == blockSize) {
            blockBuffer[0] = (byte) nextByte;
            if (nextByte < 0) {
                return 0;
            }

            int len = 1;
            do {
                final int count = in.read(blockBuffer, len, blockSize - len);
                if (count <= 0) {
                    break;
                }
                len += count;
            } while (len < blockSize);
            if (len < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }

            if (rounds == maxRound) {
                // every block is decrypted
                decryptBlock();
            } else {
                // only the leading blocks of each cycle are decrypted
                if (round <= rounds) {
                    decryptBlock();
                }
                advanceRound();
            }
            nextByte = in.read();
            readPos = 0;
            limit = nextByte < 0
                    ? blockSize - (blockBuffer[blockSize - 1] & 0xFF)
                    : blockSize;
        }
        return limit;
    }

    private void advanceRound() {
        if (round < maxRound) {
            round++;
        } else {
            round = 1;
        }
    }
}
