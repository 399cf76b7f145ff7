/*
 * Wraps a one-byte sequence and derives flags from bits five to eight of its first byte when the
 * object is built; only the seventh/eighth combinations are public.
 */
package com.lorlatec.recorddata;

import com.s.dn.ByteInfo;
import com.s.ds.ByteSequence;

public final class IndicatorByte extends ByteSequence {

    /**
     * Field initializers run after super(bytes, 1), so getByteInfoList is already filled here;
     * every flag is fixed from then on.
     */
    private final ByteInfo byteInfo = (ByteInfo) getByteInfoList().get(0);
    private final boolean fifthSet = this.byteInfo.isSet(ByteInfo.BitPosition.FIFTH);
    private final boolean sixthSet = this.byteInfo.isSet(ByteInfo.BitPosition.SIXTH);
    private final boolean seventhSet = this.byteInfo.isSet(ByteInfo.BitPosition.SEVENTH);
    private final boolean eighthSet = this.byteInfo.isSet(ByteInfo.BitPosition.EIGHTH);
    private final boolean seventhAndEighthSet = this.seventhSet && this.eighthSet;
    /**
     * Example: seventh clear and eighth set makes onlyEighthSet true; both set makes all three
     * public flags false.
     */
    public final boolean onlyEighthSet = !this.seventhSet && this.eighthSet;
    public final boolean onlySeventhSet = this.seventhSet && !this.eighthSet;
    public final boolean neitherSet = !this.seventhSet && !this.eighthSet;
    private final boolean fifthAndSixthAbsent = !this.fifthSet && !this.sixthSet;

    public IndicatorByte(byte[] bytes) {
        super(bytes, 1);
    }
}
