/*
 * Immutable set of five ints describing one file read, built by ApplicationFileLocatorCheck from a
 * single locator record. equals and hashCode both cover all five fields.
 */
package com.sdk.readrecord;

public final class ReadRecordParameter {
    /**
     * Holds (first byte & 0xF8) | 0x04, while shortFileIndicator holds first byte >> 3, so both
     * come from the same byte.
     */
    public final int referenceControlParameter;
    public final int startRecord;
    /**
     * When built from a locator record, start, end and count lie in 0 to 255, and the indicator
     * lies in 0 to 31.
     */
    public final int endRecord;
    public final int shortFileIndicator;
    public final int odaRecordsCount;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadRecordParameter) {
                ReadRecordParameter parameter = (ReadRecordParameter)other;
                if (this.referenceControlParameter == parameter.referenceControlParameter && this.startRecord == parameter.startRecord && this.endRecord == parameter.endRecord && this.shortFileIndicator == parameter.shortFileIndicator && this.odaRecordsCount == parameter.odaRecordsCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (28, 1, 3, 3, 1) passes through 28, 869,
        // 26942 and 835205 to end at 25891356.
        int result = Integer.hashCode(this.referenceControlParameter);
        result = 31 * result + Integer.hashCode(this.startRecord);
        result = 31 * result + Integer.hashCode(this.endRecord);
        result = 31 * result + Integer.hashCode(this.shortFileIndicator);
        result = 31 * result + Integer.hashCode(this.odaRecordsCount);
        return result;
    }

    @Override
    public final String toString() {
        return "ReadRecordParameter(referenceControlParameter=" + this.referenceControlParameter + ", startRecord=" + this.startRecord + ", endRecord=" + this.endRecord + ", shortFileIndicator=" + this.shortFileIndicator + ", odaRecordsCount=" + this.odaRecordsCount + ")";
    }

    /**
     * The file indicator is the fourth argument here even though it comes from the record's first
     * byte, so callers must pass it by position.
     */
    public ReadRecordParameter(
            int referenceControlParameter, int startRecord, int endRecord,
            int shortFileIndicator, int odaRecordsCount) {
        this.referenceControlParameter = referenceControlParameter;
        this.startRecord = startRecord;
        this.endRecord = endRecord;
        this.shortFileIndicator = shortFileIndicator;
        this.odaRecordsCount = odaRecordsCount;
    }
}
