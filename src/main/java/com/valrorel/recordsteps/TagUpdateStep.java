/*
 * Pushes TLV values from the PdolUpdate held in the processing data's DataStorage into the
 * matching entries of the TagStore, then proceeds. Without a DataStorage the copy is skipped and
 * the context still proceeds.
 */
package com.valrorel.recordsteps;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.valrorel.tags.TagEntry;
import com.valrorel.tags.TagStore;

import java.util.List;

public final class TagUpdateStep implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        DataStorage storage = context.processingData().Connect;
        if (storage != null) {
            TagStore tagStore = context.processingData().Connect();
            PdolUpdate update = storage.Billing;
            // Copy every exported TLV value into the matching entry of the tag store.
            for (Tlv tlv : (List<Tlv>) (List) update.export$mpos_sdk_card_reader_offlineRegularRelease()) {
                // Tags absent from the store are ignored rather than added, so the set of entries
                // never grows here. A tag exported twice keeps the later value.
                TagEntry entry = tagStore.find(tlv.getTag());
                if (entry != null) {
                    entry.value = tlv.getContent();
                }
            }
            (new Object[1])[0] = update.updatedTags$mpos_sdk_card_reader_offlineRegularRelease();
        }
        context.proceed();
    }
}
