/*
 * Gates the record steps on the processing data's choice flag. When the flag is set, accept runs a
 * nested stage with a RecordData resolver and four steps attached in order: validation with
 * RecordLengthValidator, read, check and tag update. When it is clear, the context simply
 * proceeds.
 */
package com.valrorel.recordstage;

import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.valrorel.records.RecordData;
import com.valrorel.records.RecordDataResolver;
import com.valrorel.recordsteps.RecordCheckStep;
import com.valrorel.recordsteps.RecordReadStep;
import com.valrorel.recordsteps.RecordValidationStep;
import com.valrorel.recordsteps.TagUpdateStep;
import com.valrorel.validation.RecordLengthValidator;
import com.sdk.serialization.Validator;

public final class RecordStage implements ContextConsumer {
    private final Resolver<RecordData> resolver;

    /**
     * Accepts any Resolver of RecordData; the public constructor passes RecordDataResolver.
     */
    private RecordStage(Resolver<RecordData> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    public RecordStage() {
        this((Resolver) new RecordDataResolver());
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean choice = context.processingData().choice;
        logArgs[0] = choice;
        if (choice) {
            context.run(resolver,
                    new ContextSource<>()
                    .attach(new RecordValidationStep((Validator) new RecordLengthValidator()))
                    .attach(new RecordReadStep()).attach(new RecordCheckStep())
                    .attach(new TagUpdateStep()));
            return;
        }
        context.proceed();
    }
}
