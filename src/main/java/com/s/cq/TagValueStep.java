/*
 * A chain step that accepts the transaction when two conditions hold: the processing data's mode
 * TLV content is exactly the single byte 2, and the processing flags have hasSecondFlag set.
 * Otherwise it clears the tracked value on the processing data, marking it set with a null value,
 * and continues the flow.
 */
package com.s.cq;

import android.os.Process;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.chain.Chain;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;
import com.gardatia.state.KernelFlags;

import java.util.Arrays;

import kotlin.reflect.KProperty;

public final class TagValueStep implements SaaSConsumer {
  private final byte expectedByte;

  public TagValueStep() {
    this.expectedByte = 2;
  }

  public static int callCount = 0;
  public static int cachedValue = 0;

  /**
   * Returns Process.getStartElapsedRealtime(), truncated to int, when callCount is a multiple of
   * 6293172, starting with the first call. It returns the cached value otherwise. The counters are
   * static and shared across instances.
   */
  public static int nextValue() {
    int interval = 6293172;
    int value;
    if (callCount % interval == 0) {
      value = (int) Process.getStartElapsedRealtime();
      cachedValue = value;
    } else {
      value = cachedValue;
    }
    callCount++;
    return value;
  }

  @Override public void handle(Chain chain, Object input) {
    SaaSConsumer.DefaultImpls.handle(this, chain, (TransactionContext) input);
  }

  @Override public void execute(TransactionContext context) {
    ProcessingData processing = context.processing();
    Tlv tlv = processing.modeTlv();
    KernelFlags snapshot = processing.flags();
    if (tlv != null) {
      tlv.getContent();
    }
    if (tlv != null) {
      byte[] tlvBytes = tlv.getContent();
      // Arrays.equals needs an exact one-element match. For example, {2} with hasSecondFlag set
      // accepts, while {2, 0} or a null flags object falls through to the clearing path.
      if (tlvBytes != null && Arrays.equals(tlvBytes, new byte[]{expectedByte}) && snapshot != null && snapshot.hasSecondFlag) {
        context.accept();
        return;
      }
    }
    // Clears the delegated property at index 20 through its delegate.
    ProcessingData.TrackedValue tracked = processing.trackedValue;
    KProperty property = ProcessingData.$$delegatedProperties[20];
    tracked.value = null;
    tracked.isSet = true;
    context.continueFlow();
  }
}
