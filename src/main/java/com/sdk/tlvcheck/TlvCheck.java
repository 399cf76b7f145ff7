/*
 * Combines an optional validator passed by the caller with a required second validator. The public
 * constructor always makes that second validator a TlvPresenceCheck. validate and matches give the
 * same answer.
 */
package com.sdk.tlvcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.serialization.Validator;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TlvCheck implements Validator<Tlv> {
    private final Validator<Tlv> first;
    private final Validator<Tlv> second;
    private final String name;

    private TlvCheck(@Nullable Validator<Tlv> first, @NotNull Validator<Tlv> second, String name) {
        this.first = first;
        this.second = second;
        this.name = name;
    }

    public TlvCheck(@Nullable Validator<Tlv> validator, String name) {
        this(validator, new TlvPresenceCheck(), name);
    }

    @Override
    public final boolean validate(Tlv tlv) {
        return matches(tlv);
    }

    public final boolean matches(@NotNull Tlv tlv) {
        // Without a first validator only the second one decides.
        Boolean firstSatisfied = first != null ? first.validate(tlv) : true;
        boolean isFirstNull = first == null;
        Pair<Boolean, Boolean> pair = TuplesKt.to(firstSatisfied, isFirstNull);
        // The second validator runs even after the first one fails. Example: with no first
        // validator and a TLV whose content is null, the result is true && false, which is false.
        boolean isSecondSatisfied = second.validate(tlv);
        return pair.getFirst() && isSecondSatisfied;
    }
}
