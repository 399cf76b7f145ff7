/*
 * Splits a recovered byte array into fields with one advancing offset: four single bytes, a nested
 * DynamicData block whose length is the fourth byte, a variable remainder, then the fixed-size
 * tail. The RecoveredData accessors expose the first byte as the header, the second byte as
 * primaryBytes and the last byte as the trailer.
 */
package com.lorlatec.recovery;

import com.s.dq.ByteCodec;
import com.lorlatec.odadata.RecoveredData;
import com.lorlatec.types.ByteAccessor;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

/**
 * Splits recovered data into its fields. The last 21 bytes hold a 20-byte
 * hash and a one-byte trailer.
 */
public final class DynamicRecoveredData implements RecoveredData {
    private final byte[] bytes;
    private final ByteAccessor accessor;
    private final AtomicInteger offset;
    private final int segmentSize;
    private final byte[] primarySegment;
    final byte[] secondSegment;
    final byte[] thirdSegment;
    final byte[] fourthSegment;
    final DynamicData dynamicData;
    final byte[] remainder;
    final byte[] penultimateSegment;
    private final byte[] tailSegment;
    
    public DynamicRecoveredData(byte[] bytes, ByteAccessor accessor, boolean extended) {
        this.bytes = bytes;
        this.accessor = accessor;
        this.offset = new AtomicInteger(0);
        this.segmentSize = 21;
        this.primarySegment = this.segment(1);
        this.secondSegment = this.segment(1);
        this.thirdSegment = this.segment(1);
        this.fourthSegment = this.segment(1);
        this.dynamicData = new DynamicData(this.segment(ArraysKt.first(this.fourthSegment)), extended, this.accessor);
        // The remainder size is computed from the offset after the nested block, so this slice
        // must follow that one. For example, 64 bytes with a fourth byte of 10 put the block at
        // 4–13 and give a 29-byte remainder at 14–42, leaving 43–62 for the hash and 63 for the
        // trailer.
        this.remainder = this.segment(this.bytes.length - (this.offset.get() + this.segmentSize));
        this.penultimateSegment = this.segment(20);
        this.tailSegment = this.segment(1);
    }
    
    private final byte[] segment(int size) {
        return this.accessor.slice(this.bytes, this.offset.getAndAdd(size), this.offset.get());
    }
    
    @Override
    public final String toString() {
        return ByteCodec.toHex(this.bytes);
    }
    
    @Override
    public final byte[] primaryBytes() {
        return this.secondSegment;
    }
    
    @Override
    public final byte[] headerBytes() {
        return this.primarySegment;
    }
    
    @Override
    public final byte[] trailerBytes() {
        return this.tailSegment;
    }
}
