package com.zalratec.checks;

import com.s.assessment.Assessment;

import java.util.Arrays;

/**
 * Assessment that hashes the input with the given Hasher. It passes only if the result equals the
 * expected bytes exactly.
 */
public final class HashCompareCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * Expected hash bytes.
     */
    private byte[] expected;

    /**
     * Data to hash.
     */
    private byte[] input;

    /**
     * Hasher used to create the hash.
     */
    private com.s.ge.Transformer hasher;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return hashMatches();
    }

    /**
     * Constructs a HashCompareCheck instance.
     *
     * @param inputIn Data to hash.
     * @param expectedIn Expected hash bytes.
     * @param hasherIn Hasher used to create the hash.
     */
    public HashCompareCheck(byte[] inputIn, byte[] expectedIn,
                            com.s.ge.Transformer hasherIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.input = inputIn;
        this.expected = expectedIn;
        this.hasher = hasherIn;
    }

    /**
     * Compares the expected hash to the computed hash.
     *
     * @return True if equal; false otherwise.
     */
    private Boolean hashMatches() {
        try {
            com.s.bytes.ByteData.of(expected).asString();
            byte[] output =
                    hasher.transform(input, this.input.length);
            com.s.bytes.ByteData.of(output).asString();
            // Length and every byte must match. A null expected array matches only a null result.
            return Arrays.equals(expected, output);
        } catch (Exception ex) {
            // Any exception, such as a null input or hasher or a failing hash, gives false instead
            // of propagating.
            return false;
        }
    }
}
