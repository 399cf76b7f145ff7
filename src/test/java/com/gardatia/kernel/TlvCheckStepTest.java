package com.gardatia.kernel;

import static org.junit.Assert.assertEquals;

import com.s.ec.ConstantResolver;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.sdk.flow.FinishReason;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import kotlin.ranges.IntRange;

import org.junit.Test;

/** A kernel step that checks a TLV's length: a TLV in range lets the chain go on, one out of range ends it. */
public class TlvCheckStepTest {
    private static final class LengthCheck extends TlvCheckStep<Tlv> {
        LengthCheck() {
            super(new IntRange(2, 2), null, 2);
        }

        @Override
        protected Tlv readTlv(TransactionContext<Tlv> context) {
            return context.getData();
        }

        @Override
        protected String getName() {
            return "LengthCheck";
        }
    }

    private static Object run(Tlv tlv) {
        Object[] end = {null};
        TransactionContext.Observer observer = new TransactionContext.Observer() {
            @Override
            public void onComplete(TransactionContext<?> context) {
                end[0] = "complete";
            }

            @Override
            public void onStop(TransactionContext<?> context, Object reason) {
                end[0] = reason;
            }
        };
        new TransactionContext<>(new ConstantResolver<>(tlv), new ContextSource<Tlv>().attach(new LengthCheck()),
                null, null, observer).run();
        return end[0];
    }

    @Test
    public void aTlvOfTheRightLengthGoesOnAndAnotherEndsTheTransaction() {
        assertEquals("complete", run(new Tlv("82", "1980")));
        assertEquals(FinishReason.INVALID_DATA, run(new Tlv("82", "19")));
    }
}
