package com.gardatia.kernel;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.tlvcheck.TlvCheck;
import com.sdk.tlvcheck.TlvLengthRangeCheck;
import com.sdk.serialization.Validator;

import kotlin.ranges.IntRange;

/**
 * The type TlvCheckStep.
 *
 * @param <InputData> the type parameter
 */
public abstract class TlvCheckStep<InputData> extends TlvStep<InputData> {
    public static int counter;
    public static int cachedPid;
    private final Validator<Tlv> source;

    /**
     * Instantiates a new TlvCheckStep.
     *
     * @param lengthRange the length range
     * @param source      the source
     * @param mask        the default-argument mask
     */
    public TlvCheckStep(IntRange lengthRange, Validator source, int mask) {
        // bit 1 drops the length range, bit 2 builds the source from the length range
        this((mask & 2) != 0
                ? (Validator) ((mask & 1) == 0 && lengthRange != null ? new TlvLengthRangeCheck(lengthRange) : null)
                : source);
    }

    /**
     * This may be null. For example, mask 2 with a range builds a length-range check, but mask 3,
     * or mask 2 without a range, leaves it null.
     */
    private TlvCheckStep(Validator<Tlv> source) {
        this.source = source;
    }

    @Override
    protected final Validator<Tlv> createSource() {
        // Each call builds a new NamedValidator that wraps the same source under the subclass
        // name.
        return new TlvCheck(source, getName());
    }

    /**
     * Reads the process id on the first call and on every 8783022nd call after it. Otherwise it
     * returns the cached id.
     */
    public static int processId() {
        final int i = counter % 8783022;
        counter++;
        return i == 0 ? (cachedPid = android.os.Process.myPid()) : cachedPid;
    }
}
