/*
 * Finishes with DATA_ERROR when any TLV tag repeats across the record TLVs and the TLVs already
 * collected in processing data; otherwise the chain proceeds.
 */
package com.sdk.filelocator;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Source;
import com.sdk.readrecord.ReadRecordData;
import com.sdk.flow.FinishReason;
import com.sdk.flow.Finishable;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DuplicateTagCheck implements ContextConsumer {
    @Override
    public final void accept(TransactionContext context) {
        // Record TLVs come first, then the collected ones; only tags are compared, never their
        // contents.
        Iterable tlvs = (Iterable) CollectionsKt.plus((Collection) ((ReadRecordData) context.data()).recordTlvs,
                (Iterable) context.processingData().collectedTlvs());
        Collection tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tlvs, 10));
        for (Tlv tlv : (Iterable<Tlv>) tlvs) {
            tags.add(tlv.getTag());
        }

        List tagList = (List) tags;
        Set uniqueTags = new LinkedHashSet<>();
        List duplicateTags = new ArrayList<>();
        for (String tag : (List<String>) tagList) {
            // LinkedHashSet.add returns false for a tag already present, so a tag seen three times
            // adds two entries.
            if (!uniqueTags.add(tag)) {
                duplicateTags.add(tag);
            }
        }

        // Every tag may appear only once across the collected data
        boolean noDuplicates = tagList.size() == uniqueTags.size();
        // For example, tags A, B, A give a list size of 3 against a set size of 2 and finish with
        // DATA_ERROR; no TLVs give 0 against 0 and proceed.
        if (!noDuplicates) {
            Finishable.DefaultImpls.finish(context, FinishReason.DATA_ERROR, null, false, 6);
        } else {
            context.proceed();
        }
    }

    @Override
    public final void dispatch(Source chain, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) o);
    }
}
