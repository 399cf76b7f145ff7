/*
 * Accepts recovered data only when headerBytes, trailerBytes and primaryBytes each equal a
 * one-byte expected array. They are checked in that order, and the first mismatch returns false.
 */
package com.lorlatec.oda;

import com.lorlatec.odadata.RecoveredData;

import java.util.Arrays;

/**
 * Checks the header, the trailer and the format byte of recovered data.
 */
public final class RecoveredDataValidator {
    private final byte[] expectedSecond;
    private final byte[] expectedPrimary;
    private final byte[] expectedTail;
    
    /**
     * cardLen is the only configurable value, since the header and trailer expectations are fixed.
     * Arrays.equals requires equal lengths, so a slice of any length other than one byte never
     * matches.
     */
    public RecoveredDataValidator(byte cardLen) {
        this.expectedSecond = new byte[1];
        this.expectedSecond[0] = cardLen;
        this.expectedPrimary = new byte[] {106};
        this.expectedTail = new byte[] {-68};
    }
    
    public final boolean matches(RecoveredData dol) {
        byte[] mes1 = dol.headerBytes();
        boolean mes1Matches = Arrays.equals(mes1, this.expectedPrimary);
        if (!mes1Matches) {
            return false;
        } else {
            byte[] mes2 = dol.trailerBytes();
            boolean mes2Matches = Arrays.equals(mes2, this.expectedTail);
            if (!mes2Matches) {
                return false;
            } else {
                byte[] mes3 = dol.primaryBytes();
                boolean mes3Matches = Arrays.equals(mes3, this.expectedSecond);
                return mes3Matches;
            }
        }
    }
}
