/*
 * Runs the flag checks as a nested stage. On accept it hands the context its resolver and a
 * ContextSource holding the cryptogram, terminal and enabled handlers, attached in that order. The
 * public constructor wires in ProcessingFlagsResolver; the private one takes any Resolver of
 * ProcessingFlags.
 */
package com.valrorel.flagstage;

import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.valrorel.flagchecks.CryptogramCheckHandler;
import com.valrorel.flagchecks.EnabledCheckHandler;
import com.valrorel.flagchecks.TerminalCheckHandler;
import com.valrorel.flags.ProcessingFlags;
import com.valrorel.flags.ProcessingFlagsResolver;

public final class FlagCheckStage implements ContextConsumer {
    /**
     * The attached handlers cast context.data() to ProcessingFlags, which is the type this
     * resolver produces.
     */
    private final Resolver<ProcessingFlags> resolver;

    private FlagCheckStage(Resolver<ProcessingFlags> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    public FlagCheckStage() {
        this((Resolver) new ProcessingFlagsResolver());
    }

    @Override
    public final void accept(TransactionContext context) {
        context.run(resolver,
                new ContextSource<>().attach(new CryptogramCheckHandler())
                .attach(new TerminalCheckHandler()).attach(new EnabledCheckHandler()));
    }
}
