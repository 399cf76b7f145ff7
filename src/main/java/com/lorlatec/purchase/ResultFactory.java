package com.lorlatec.purchase;

import com.s.dq.ByteCodec;
import com.lorlatec.config.ReaderConfig;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

import kotlin.text.StringsKt;

/**
 * Factory that resolves card state for a routed transaction.
 * Constructs CardState by comparing the configured AID with the expected AID
 * and passing on the tag list.
 */
@SuppressWarnings("unchecked")
public final class ResultFactory implements Resolver {
    private final ReaderConfig config;

    public ResultFactory(ReaderConfig config) {
        this.config = config;
    }

    @Override
    public Object resolve(TransactionContext ctx) {
        ReaderConfig config = this.config;
        CardState result = new CardState(
                StringsKt.equals(
                        config.aid != null ? ByteCodec.toHex(config.aid) : null,
                        config.expectedAid,
                        true
                ),
                config.tagList
        );
        return result;
    }
}
