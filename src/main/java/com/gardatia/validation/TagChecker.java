/*
 * A chain step that checks one EMV tag in the resolved TagContext's table. It rejects the
 * transaction when the tag is absent or its info length is not exactly 4. When the length is
 * exactly 4, it overwrites the entry's content with the processing data's tag value and accepts.
 */
package com.gardatia.validation;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.sdk.chain.Source;
import com.gardatia.context.TagContext;
import com.lorlatec.tlv.TlvEntry;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class TagChecker implements ContextConsumer {
  private final int expected;
  private final String tagName;

  public TagChecker() {
    // This is the required length of the entry's info array. An info length of 3 or 5, for
    // example, leads to reject.
    expected = 4;
    tagName = EmvTag.CHECKED.tag();
  }

  @Override
  public void dispatch(Source chain, Object input) {
    ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
  }

  @Override
  public void accept(TransactionContext ctx) {
    TagContext view = (TagContext) ctx.resolved();
    TlvEntry tlv = view.tlvTable.find(tagName);
    if (tlv == null) {
      ctx.reject();
    } else {
      int actualSize = tlv.info.length;
      boolean passes = actualSize == expected;
      if (passes) {
        // The content is replaced only after the size check passes, so a rejected entry keeps its
        // previous content.
        tlv.content = ctx.processing().tagValue();
        ctx.accept();
      } else {
        ctx.reject();
      }
    }
  }
}
