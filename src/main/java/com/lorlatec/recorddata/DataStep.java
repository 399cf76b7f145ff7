/*
 * Resolver that builds TransactionTlvs for TLV check chains. It takes the TLV list from the stored
 * GPO response's template, keeps only entries whose tag is on a fixed allow list, and pairs the
 * result with the current processing data.
 */
package com.lorlatec.recorddata;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.response.GpoResponse;
import com.lorlatec.response.ResponseTemplate;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.s.emv.TransactionTlvs;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DataStep implements Resolver {

    /**
     * Ten tags. The checks here read As.enable, As.ideal and As.T, so each of those must stay on
     * this list for their lookups to find anything.
     */
    private final List<String> allowedTags = CollectionsKt.listOf(As.get.tag(), As.ideal.tag(), As.enable.tag(),
            As.T.tag(), As.X.tag(), As.R.tag(), As.r.tag(), As.q.tag(), As.E.tag(), As.am.tag());

    private static List<Tlv> filterByTags(List<Tlv> tlvs, List<String> tags) {
        List<Tlv> filtered = new ArrayList<>();
        for (Tlv tlv : tlvs) {
            // Keeps the input order and any duplicate tags; List.contains scans the ten-entry list
            // for each TLV.
            if (tags.contains(tlv.getTag())) {
                filtered.add(tlv);
            }
        }
        return filtered;
    }

    @Override
    public final Object resolve(TransactionContext s) {
        GpoResponse response = s.getProcessingData().a;
        ResponseTemplate template;
        List<Tlv> tlvs;
        // A missing response, template or TLV list each give an empty list, so the check chain
        // still runs, just with no TLVs.
        if (response == null || (template = response.getTemplate()) == null || (tlvs = template.tlvs) == null) {
            tlvs = CollectionsKt.emptyList();
        }
        List<Tlv> filtered = filterByTags(tlvs, allowedTags);
        ProcessingData data = s.getProcessingData();
        return new TransactionTlvs(data, filtered);
    }
}
