/*
 * Runs the read-record sub-chain over the response APDU stored in processingData().a, with a
 * ResponseResolver wrapping that response. The chain is StartStep, then five TagCheck steps for
 * the As tags M, readers, deployment, get and V, then RecordEndStep. Without a stored response the
 * context is aborted and no sub-chain is built.
 */
package com.lorlatec.readrecord;

import com.lorlatec.apdu.ResponseApdu;
import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.lorlatec.recordcheck.TagCheck;
import com.lorlatec.recordend.RecordEndStep;
import com.lorlatec.recordresolver.ResponseResolver;
import com.lorlatec.gpostart.StartStep;

import kotlin.ranges.IntRange;

public final class ReadRecordPipeline implements ContextConsumer {
    /**
     * These fields hold the values for the IntRange passed to the TagCheck steps for M, readers,
     * get and V, in that order. Each range uses one field for both bounds.
     */
    private final int firstRange;
    private final int secondRange;
    private final int thirdRange;
    private final int fourthRange;

    public ReadRecordPipeline() {
        firstRange = 2;
        secondRange = 2;
        thirdRange = 1;
        fourthRange = 2;
    }

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        ResponseApdu responseApdu = context.processingData().a;
        // This check comes first because ResponseResolver is built from the stored response. When
        // it is null, abort() is called instead of building anything.
        if (responseApdu == null) {
            context.abort();
            return;
        }
        Resolver processIntentResolver = (Resolver) new ResponseResolver(responseApdu);
        ContextSource reader = new ContextSource<>().attach(new StartStep());
        com.talrolio.mpos.sdk.core.emv.tlv.As tagM = com.talrolio.mpos.sdk.core.emv.tlv.As.M;
        int first = firstRange;
        // Example: firstRange 2 gives IntRange(2, 2), which contains only 2.
        IntRange firstTagRange = new IntRange(first, firstRange);
        ContextSource afterM = reader.attach(new TagCheck(tagM, firstTagRange));
        com.talrolio.mpos.sdk.core.emv.tlv.As readersTag = com.talrolio.mpos.sdk.core.emv.tlv.As.readers;
        int second = secondRange;
        IntRange secondTagRange = new IntRange(second, secondRange);
        ContextSource afterReaders = afterM.attach(new TagCheck(readersTag, secondTagRange));
        com.talrolio.mpos.sdk.core.emv.tlv.As deploymentTag = com.talrolio.mpos.sdk.core.emv.tlv.As.deployment;
        // The deployment check is the only one built without a range argument.
        ContextSource afterDeployment = afterReaders.attach(new TagCheck(deploymentTag));
        com.talrolio.mpos.sdk.core.emv.tlv.As getTag = com.talrolio.mpos.sdk.core.emv.tlv.As.get;
        int third = thirdRange;
        IntRange thirdTagRange = new IntRange(third, thirdRange);
        ContextSource afterGet = afterDeployment.attach(new TagCheck(getTag, thirdTagRange));
        com.talrolio.mpos.sdk.core.emv.tlv.As tagV = com.talrolio.mpos.sdk.core.emv.tlv.As.V;
        int fourth = fourthRange;
        IntRange fourthTagRange = new IntRange(fourth, fourthRange);
        // RecordEndStep is attached last, after all five tag checks, and the whole chain is passed
        // to context.run together with the resolver.
        context.run(processIntentResolver, afterGet.attach(new TagCheck(tagV, fourthTagRange))
                .attach(new RecordEndStep()));
    }
}
