/*
 * Decides whether cryptogram checks run. When the processing data holds a GPO response in field a,
 * it runs the AFL length, cryptogram presence and record checks over TLVs built by DataStep.
 * Otherwise it ends the transaction. dispatch only casts the payload and hands it to the shared
 * dispatcher.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.aflcheck.ApplicationFileLocatorLengthCheck;
import com.lorlatec.flow.Step;
import com.lorlatec.recordcheck.RecordCheck;
import com.lorlatec.recorddata.DataStep;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.TransactionEnder;

public final class CryptogramCheckStep implements ContextConsumer {

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s) {
        ProcessingData data = (ProcessingData) s.getData();
        if (data.a != null) {
            // The chain is built in attach order: AFL length check, then cryptogram presence, then
            // the record check.
            ContextSource chain = new ContextSource<>().attach(new ApplicationFileLocatorLengthCheck())
                    .attach(new IsApplicationCryptogramPresentStep()).attach(new RecordCheck());
            s.run((Resolver) new DataStep(), chain);
            return;
        }
        // With no GPO response there are no TLVs to check, so the transaction ends with code 0 and
        // no UI message.
        TransactionEnder.DefaultImpls.endTransaction((TransactionEnder) s, 0, null, false, 7);

    }

}
