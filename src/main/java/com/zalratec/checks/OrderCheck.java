package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes unless the given date bytes fall before the current date. An equal date
 * passes.
 */
public final class OrderCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Date bytes to compare with the current date.
     */
    private byte[] data;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return checkData();
    }

    /**
     * Constructs an OrderCheck instance.
     *
     * @param dataIn Date bytes to compare with the current date.
     */
    public OrderCheck(byte[] dataIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.data = dataIn;
    }

    /**
     * Checks whether the provided date is before the current date.
     *
     * @return True if the date is not in the past; false otherwise.
     */
    private Boolean checkData() {
        try {
            // Any exception fails the check, such as null or an array shorter than two bytes.
            if (isOutOfOrder(this.data)) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the provided date is in the past. The provided bytes
     * hold their two parts in the reverse order of the current date bytes.
     *
     * @param bytes Date bytes.
     * @return True if the date is in the past; false otherwise.
     * @throws Exception When the date bytes cannot be read.
     */
    private boolean isOutOfOrder(byte[] bytes) throws Exception {
        byte[] systemClockBytes = com.s.ey.DateUtils.currentDateBytes();
        com.s.bytes.ByteData.of(systemClockBytes).asString();
        com.s.bytes.ByteData.of(bytes).asString();

        // Parts are compared crosswise: current [0] against given [1] first, then current [1]
        // against given [0]. For example, with current {5, 3} and given {2, 5}, 5 equals 5 and 3 >
        // 2, so the date is past. Bytes compare signed, so 0x80 and above rank lowest.
        if (systemClockBytes[0] > bytes[1]) {
            return true;
        } else if (systemClockBytes[0] == bytes[1]) {
            if (systemClockBytes[1] > bytes[0]) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
