/*
 * Parses a nested block by reading consecutive slices in constructor order through one shared
 * offset. The first byte gives the length of the dynamic number. One byte of cryptogram
 * information follows, then an 8-byte cryptogram and a 20-byte hash, and only when extended
 * another 20-byte segment.
 */
package com.lorlatec.recovery;

import com.lorlatec.types.ByteAccessor;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/**
 * Fields of the nested data block; a further 20 bytes follow when extended.
 */
public final class DynamicData {
    final byte[] bytes;
    private final boolean extended;
    private final ByteAccessor accessor;
    private final int headerLength;
    private final int shortLength;
    private final int prefixLength;
    final IntRange range;
    private final int indexLength;
    private final int bodyLength;
    private final int optionalLength;
    private final AtomicInteger offset;
    private final byte[] firstSegment;
    final int segmentCount;
    private final byte[] dynamicNumber;
    final byte[] cryptogramInformation;
    final byte[] cryptogram;
    final byte[] transactionDataHash;
    final byte[] extraHash;
    
    public DynamicData(byte[] bytes, boolean extended, ByteAccessor accessor) {
        this.bytes = bytes;
        this.extended = extended;
        this.accessor = accessor;
        this.headerLength = 20;
        this.shortLength = 8;
        this.prefixLength = 1;
        this.range = new IntRange(2, 8);
        this.indexLength = 1;
        this.bodyLength = 20;
        this.optionalLength = this.extended ? 20 : 0;
        this.offset = new AtomicInteger(0);
        this.firstSegment = this.segment(1);
        this.segmentCount = ArraysKt.first(this.firstSegment);
        // For example, a first byte of 3 puts the dynamic number at bytes 1–3, cryptogram
        // information at 4, the cryptogram at 5–12 and the hash at 13–32, with the extended
        // segment at 33–52.
        this.dynamicNumber = this.segment(this.segmentCount);
        this.cryptogramInformation = this.segment(1);
        this.cryptogram = this.segment(8);
        this.transactionDataHash = this.segment(20);
        this.extraHash = this.extended ? this.segment(this.optionalLength) : new byte[0];
    }
    
    private final byte[] segment(int size) {
        // getAndAdd returns the old offset as the start and then advances it, so get() yields
        // start plus size as the end; reordering the segment calls shifts every later field.
        return this.accessor.slice(this.bytes, this.offset.getAndAdd(size), this.offset.get());
    }
}
