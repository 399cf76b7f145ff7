/*
 * Builds a fresh check chain on each accept call and runs it on the transaction with
 * ProcessingResolver. InitialCheck always comes first and FinalCheck always comes last.
 * OptionalCheck and OfflineAuthFlow are added between them only when the processing data's
 * extendedFlow flag is true. Because the chain is rebuilt every time, the flag is read per
 * transaction rather than fixed when the step is created.
 */
package com.gardatia.pipeline;

import com.gardatia.checks.FinalCheck;
import com.gardatia.checks.InitialCheck;
import com.s.ci.OfflineAuthFlow;
import com.gardatia.checks.OptionalCheck;
import com.gardatia.context.ProcessingResolver;
import com.gardatia.context.TagContext;
import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;

public final class PipelineSetup implements ContextConsumer {
  private final Resolver<TagContext> resolver;

  private PipelineSetup(Resolver<TagContext> resolver) {
    this.resolver = resolver;
  }

  @Override public void dispatch(Source chain, Object input) {
    ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
  }

  public PipelineSetup() {
    this(new ProcessingResolver());
  }

  /**
   * Each call builds a new ContextSource, so no chain state carries over between transactions.
   */
  @Override public void accept(TransactionContext _context) {
    Resolver<TagContext> contextResolver = resolver;
    ContextSource chain = new ContextSource<>();
    chain.attach(new InitialCheck());
    Boolean.valueOf(_context.processing().extendedFlow);
    // The two extra checks only run when the extended flow is enabled.
    if (_context.processing().extendedFlow) {
      chain.attach(new OptionalCheck());
      chain.attach(new OfflineAuthFlow());
    }
    // FinalCheck is attached whether or not the extended checks were added, so it always runs
    // after them.
    chain.attach(new FinalCheck());
    _context.run(contextResolver, chain);
  }
}
