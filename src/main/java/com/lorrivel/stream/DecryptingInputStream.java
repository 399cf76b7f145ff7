package com.lorrivel.stream;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts the 8-byte blocks read from the underlying stream.
 */
public class DecryptingInputStream extends FilterInputStream {
   /**
    * Round constant derived from the golden ratio.
    */
   private static final short DELTA = (short) (((1L << 15) * (Math.sqrt(5) - 1.0)));

   /**
    * Mode: CBC, each decrypted block is XORed with the previous ciphertext block.
    */
   private static final int MODE_CBC = 3;

   private static final int BLOCK_SIZE_8 = 8;

   /**
    * Number of blocks at the start of each cycle that are decrypted.
    */
   private final int resetInterval;

   /**
    * Number of blocks in a cycle.
    */
   private final int cycleLength;

   /**
    * Next byte of the underlying stream, or Integer.MAX_VALUE before the first read.
    */
   private int lookahead = Integer.MAX_VALUE;

   /**
    * Position of the current block within the cycle.
    */
   private int blockCounter = 1;

   /**
    * Number of decryption rounds (5 to 16).
    */
   private int rounds;

   private int mode;

   /**
    * The current block to decrypt.
    */
   private byte[] block = new byte[BLOCK_SIZE_8];

   /**
    * Initialisation vector for chaining modes
    */
   private byte[] iv = new byte[BLOCK_SIZE_8];

   /**
    * The last block read (for chaining modes)
    */
   private byte[] previousBlock = new byte[BLOCK_SIZE_8];

   /**
    * The current position within block.
    */
   private int blockPos = BLOCK_SIZE_8;

   private int blockLen = BLOCK_SIZE_8;

   private int key0, key1;

   private int key2, key3;

   /**
    * Creates a stream that decrypts every block.
    */
   public DecryptingInputStream(final InputStream pIn, final int[] pKey, final int pDistance, final byte[] pIv, final int pRounds, final int pMode) throws IOException {
      this(pIn, pKey, pDistance, pIv, pRounds, pMode, 100, 100);

   }

   /**
    * Creates a stream that decrypts the first {@code pResetInterval} blocks of every cycle of {@code pCycleLength} blocks.
    */
   public DecryptingInputStream(final InputStream pIn, final int[] pKey, final int pDistance, final byte[] pIv, final int pRounds, final int pMode, final int pResetInterval, final int pCycleLength) throws IOException {
      super(new BufferedInputStream(pIn, 4096));

      rounds = Math.min(Math.max(pRounds, 5), 16);
      mode = pMode;

      if (pMode == MODE_CBC)
         System.arraycopy(pIv, 0, iv, 0, BLOCK_SIZE_8);

      final long seed = ((long) pKey[0] & 0xffffffffL) << 32 | (long) pKey[1] & 0xffffffffL;

      if (pDistance == 0) {
         key0 = (int) (seed);

         key1 = (int) (((seed >> 3) * DELTA) >> 32);

         key2 = (int) (seed >> 32);

         key3 = (int) ((seed >> 3) + DELTA);
      } else {

         final int s = (int) seed;

         key0 = (s);

         key1 = (s * pDistance);

         key2 = (s ^ pDistance);

         key3 = (int) ((seed >> 32));
      }

      resetInterval = pResetInterval; 
      cycleLength = pCycleLength; 
   }

   @Override
   public int read() throws IOException {
      fillBlock();
      return blockPos >= blockLen ? -1 : block[blockPos++] & 255;
   }

   @Override
   public int read(byte pIn[], final int pOut, final int pLength) throws IOException {
      for (int i = pOut, to = i + pLength; i < to; i++) {
         fillBlock();
         if (blockPos >= blockLen) {
            return i != pOut ? pLength - (to - i) : -1;
         }
         pIn[i] = block[blockPos++];
      }
      return pLength;
   }

   @Override
   public long skip(long pIn) throws IOException {
      long i = 0;
      for (; i < pIn; i++) {
         if (read() == -1) {
            return i;
         }
      }
      return i;
   }

   @Override
   public int available() throws IOException {
      fillBlock();
      return blockLen - blockPos;
   }

   /**
    * Decrypts the current block in place.
    */
   private void decryptBlock() {
      if (mode == MODE_CBC)
         System.arraycopy(block, 0, previousBlock, 0, BLOCK_SIZE_8);

      int y = (block[0] << 24) & 0xff000000 | (block[1] << 16) & 0xff0000 | (block[2] << 8) & 0xff00 | block[3] & 0xff;
      int z = (block[4] << 24) & 0xff000000 | (block[5] << 16) & 0xff0000 | (block[6] << 8) & 0xff00 | block[7] & 0xff;

      final int d = DELTA;

      for (int i = 0; i < rounds; i++) {
         final int sum = d * (rounds - i);

         z -= (y << 4) + key2 ^ y + sum ^ (y >>> 5) + key3;
         y -= (z << 4) + key0 ^ z + sum ^ (z >>> 5) + key1;
      }

      block[0] = (byte) (y >> 24);
      block[1] = (byte) (y >> 16);
      block[2] = (byte) (y >> 8);
      block[3] = (byte) y;
      block[4] = (byte) (z >> 24);
      block[5] = (byte) (z >> 16);
      block[6] = (byte) (z >> 8);
      block[7] = (byte) z;

      if (mode == MODE_CBC) {
         for (int i = 0; i < BLOCK_SIZE_8; i++)
            block[i] ^= iv[i];

         System.arraycopy(previousBlock, 0, iv, 0, previousBlock.length);
      }
   }

   /**
    * Reads and decrypts the next block once the current one is used up.
    *
    * @return the number of usable bytes in the current block
    * @throws IOException
    */
   private int fillBlock() throws IOException {
      if (lookahead == Integer.MAX_VALUE) {
         lookahead = in.read();	
      }
      if (blockPos == BLOCK_SIZE_8) {

         block[0] = (byte) lookahead;
         if (lookahead < 0) {
            return 0;
         }
         int offset = 1;
         int read;
         while ((read = in.read(block, offset, BLOCK_SIZE_8 - offset)) > 0) {
            offset += read;
            if (offset >= BLOCK_SIZE_8) {
               break;
            }
         }
         if (offset < BLOCK_SIZE_8) {
            throw new IllegalStateException("unexpected block size");
         }
         if (resetInterval == cycleLength) {
            decryptBlock();
         } else if (blockCounter <= resetInterval) {
            decryptBlock();
            if (blockCounter < cycleLength) {
               blockCounter++;
            } else {
               blockCounter = 1;
            }
         } else if (blockCounter < cycleLength) {
            blockCounter++;
         } else {
            blockCounter = 1;
         }

         // negative -> end of stream: the last byte of the last block gives the padding length
         lookahead = in.read();	
         blockPos = 0;

         blockLen = lookahead < 0 ? BLOCK_SIZE_8 - (block[7] & 0xff) : BLOCK_SIZE_8;
      }
      return blockLen;
   }

   /**
    * @return false
    */
   @Override
   public boolean markSupported() {
      return false;
   }
}
