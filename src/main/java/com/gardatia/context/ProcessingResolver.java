/*
 * Wraps the transaction context's processing data in a new TagContext, which serves as the
 * resolved view for the validation chains.
 */
package com.gardatia.context;

import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class ProcessingResolver implements Resolver {
  @Override public Object resolve(TransactionContext _context) {
    return new TagContext(_context.processing());
  }
}
