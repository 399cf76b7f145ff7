/*
 * A chain step that runs a nested chain, TlvValidator then TagChecker, on the transaction context,
 * with ProcessingResolver supplying the TagContext those checks read through resolved().
 */
package com.gardatia.payment;

import com.gardatia.context.ProcessingResolver;
import com.gardatia.context.TagContext;
import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.gardatia.validation.TagChecker;
import com.gardatia.validation.TlvValidator;

public final class PaymentStep implements ContextConsumer {
  private final Resolver<TagContext> resolver;

  /**
   * The resolver is fixed at construction; the public constructor always passes a new
   * ProcessingResolver.
   */
  private PaymentStep(Resolver<TagContext> resolver) {
    this.resolver = resolver;
  }

  @Override public void dispatch(Source chain, Object input) {
    // The cast throws ClassCastException if the input is not a TransactionContext.
    ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
  }

  public PaymentStep() {
    this(new ProcessingResolver());
  }

  @Override public void accept(TransactionContext _context) {
    // The two checks are attached in this order.
    _context.run(resolver, new ContextSource<>()
        .attach(new TlvValidator())
        .attach(new TagChecker()));
  }
}
