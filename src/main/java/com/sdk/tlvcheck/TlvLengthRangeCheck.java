/*
 * Accepts a TLV when its length lies in the given IntRange, which includes both ends; for example,
 * 1..4 accepts 4 and rejects 0.
 */
package com.sdk.tlvcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.serialization.Validator;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class TlvLengthRangeCheck implements Validator<Tlv> {

    private final IntRange range;

    public TlvLengthRangeCheck(IntRange range) {
        this.range = range;
    }

    @Override
    public final boolean validate(@NotNull Tlv tlv) {
        return range.contains(tlv.getLength());
    }
}
