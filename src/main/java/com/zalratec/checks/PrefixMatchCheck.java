package com.zalratec.checks;

import com.s.assessment.Assessment;

/**
 * Assessment that passes when the second string starts with the reference's prefix.
 */
public final class PrefixMatchCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Reference bytes whose prefix is compared.
     */
    private final byte[] first;

    /**
     * Bytes compared against the reference prefix.
     */
    private final byte[] second;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return comparePrefix();
    }

    /**
     * Constructs a PrefixMatchCheck instance.
     *
     * @param firstIn Reference bytes whose prefix is compared.
     * @param secondIn Bytes compared against the reference prefix.
     */
    public PrefixMatchCheck(byte[] firstIn, byte[] secondIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.first = firstIn;
        this.second = secondIn;
    }

    /**
     * Compares the string forms up to the first 'F' of the reference,
     * or over its whole length if it has none.
     *
     * @return True if prefix matches; false otherwise.
     */
    private Boolean comparePrefix() {
        String part1 = com.s.bytes.ByteData.of(this.first).asString();
        String part2 = com.s.bytes.ByteData.of(this.second).asString();
        // The reference's first uppercase 'F' ends the compared prefix; without one, the whole
        // reference is compared. For example, "12F4" against "12AB" compares "12" with "12" and
        // passes.
        int partLen = part1.indexOf('F') >= 0
                ? part1.indexOf('F')
                : part1.length();
        // Case is ignored here, but a lowercase 'f' does not end the prefix. A second string
        // shorter than the prefix does not match.
        if (part2.length() < partLen) {
            return false;
        }
        return part1.substring(0, partLen).equalsIgnoreCase(
                part2.substring(0, partLen));
    }
}
