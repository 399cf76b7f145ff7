/*
 * A chain step that checks each tag requirement in turn against both the resolved TagContext table
 * and the processing data. For a requirement to pass, three things must hold: the table entry
 * exists, its info length satisfies the requirement, and the processing data holds a TLV for that
 * tag with non-null content. The first requirement that fails rejects the transaction and stops
 * the loop. If every requirement passes, each entry's content is replaced with the processing
 * TLV's content and the step accepts.
 */
package com.gardatia.validation;

import android.os.Process;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Source;
import com.gardatia.context.TagContext;
import com.gardatia.context.TagRequirement;
import com.gardatia.context.TagRequirements;
import com.lorlatec.tlv.TlvEntry;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import java.util.List;

public final class TlvValidator implements ContextConsumer {
  private final List<TagRequirement> requirements;

  private TlvValidator(List<TagRequirement> requirements) {
    this.requirements = requirements;
  }

  public static int callCount = 0;
  public static int cachedValue = 0;

  /**
   * Returns a value refreshed from Process.getElapsedCpuTime(), truncated to int, when callCount
   * is a multiple of 8694203: on the first call, the 8694204th call, and so on. Other calls return
   * the cached value. The static counters are shared by every instance.
   */
  public static int nextSeed() {
    int interval = 8694203;
    int seed;
    if (callCount % interval == 0) {
      seed = (int) Process.getElapsedCpuTime();
      cachedValue = seed;
    } else {
      seed = cachedValue;
    }
    callCount++;
    return seed;
  }

  @Override
  public void dispatch(Source chain, Object input) {
    ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
  }

  public TlvValidator() {
    this(TagRequirements.defaultTags);
  }

  @Override
  public void accept(TransactionContext ctx) {
    // An empty requirement list skips the loop and accepts at once.
    TagContext view = (TagContext) ctx.resolved();
    for (TagRequirement requirement : requirements) {
      TlvEntry tlv = view.tlvTable.find(requirement.tagName);
      Tlv tlvObj = ctx.processing().findTlv(requirement.tagName);
      byte[] content = tlvObj != null ? tlvObj.getContent() : null;
      if (tlv == null || !requirement.matches(tlv.info.length) || content == null) {
        int actualSize = tlv == null || tlv.info == null ? 0 : tlv.info.length;
        boolean tlvExists = tlv != null;
        boolean sizeMatches = requirement.matches(actualSize);
        // Contents copied for earlier requirements in this loop are kept, even though this
        // requirement rejects the transaction.
        ctx.reject();
        return;
      } else {
        tlv.content = content;
      }
    }
    ctx.accept();
  }
}
