package com.galvevik.entrypoint;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.candidate.AppCandidate;
import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Turns an AppCandidate into an entry-point Candidate and appends it to the candidate's entryPoints.
 * It then emits empty, so the candidate itself is not passed on.
 */
public final class EntryPointConverter implements Step {
    @Override
    public final void handle(Emitter path, Object o) {
        AppCandidate input = (AppCandidate) o;
        String label = input.getLabel();
        String applicationIdentifier = input.config.getApplicationIdentifier();
        String kernelId = input.name;
        Tlv priorityIndicator = input.record.statusFlag;
        boolean isExtended = true;
        byte[] content = input.record.fciTemplate.getContent();
        // Extended selection is reported only when the FCI content is non-null and non-empty and
        // the candidate supports it. Any one missing condition clears it.
        if (content == null || content.length == 0 || !input.isExtendedSelectionSupported()) {
            isExtended = false;
        }
        boolean deferredAuthorizationSupported = input.config.getDeferredAuthorizationSupported();
        boolean dataStorageSupported = input.config.getDataStorageSupported();
        boolean extendedLoggingSupported = input.config.getExtendedLoggingSupported();
        boolean tearingRecoverySupported = input.config.getTearingRecoverySupported();
        List dataContainerReadList = input.config.getDataContainerReadList();
        // A missing read list is replaced by an empty list, so the Candidate never receives null for
        // it.
        if (dataContainerReadList == null) {
            dataContainerReadList = CollectionsKt.emptyList();
        }
        Candidate entryPoint = new Candidate(label, applicationIdentifier, kernelId, priorityIndicator, isExtended, input.record.fciTemplate, deferredAuthorizationSupported, dataStorageSupported, extendedLoggingSupported, tearingRecoverySupported, dataContainerReadList);
        input.entryPoints.add(entryPoint);
        path.emitEmpty();
    }
}
