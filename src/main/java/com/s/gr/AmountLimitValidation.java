/*
 * Assessment that produces a select-next outcome when Bytes.compare on the transaction value of
 * tag 40706 and the kernel value of tag -16777214 returns 1, and an empty Optional otherwise. The
 * constructor takes both stores and the shared ResponseBuilder from the session. checkLimit writes
 * into that builder's public outcome fields and builds through its outcome builder.
 * ResponseBuilder.reset() must already have run, or those fields are still null.
 */
package com.s.gr;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.hi.KernelError;
import com.s.hi.OutcomeStatus;
import com.s.hi.TagClass;
import com.s.logging.Logger;
import com.s.gs.DefaultOutcomeBuilder;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.gardatia.tags.DeviceMap;
import com.s.bytes.ByteData;
import com.zalratec.util.Bytes;

import java.util.Optional;

public final class AmountLimitValidation implements Assessment {
    private final Logger sdkInfo =
        Logger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");

    /** Transaction data */
    private TagStore tagStore;

    /** Builds the response based on the action result. */
    private ResponseBuilder responseBuilder;

    /** Kernel data */
    private TagStore dataStore;

    /** The limit check constructor. */
    public AmountLimitValidation(final ActionContext context) {
        // The session must be a TransactionData, or this cast throws ClassCastException.
        final TransactionData transactionData = (TransactionData) context.session();
        this.tagStore = transactionData.getTransactionTags();
        this.responseBuilder = transactionData.responseBuilder;
        this.dataStore = transactionData.getKernelTags();
    }

    /** Selects the next application when the amount is above the stored limit. */
    private Optional<DeviceMap> checkLimit() {
        // If either getTag call returns null, the chained call throws NullPointerException.
        final byte[] dataFromSdk =
            tagStore.getTag(Integer.valueOf(40706)).getConnection().getBytes();

        final byte[] dataFromCard =
            dataStore.getTag(Integer.valueOf(-16777214)).getConnection().getBytes();

        // Compares dataFromSdk.length bytes from offset 0 of both arrays, and only a result of
        // exactly 1 takes the limit branch.
        final int result =
            Bytes.compare(dataFromSdk, 0, dataFromCard, 0,
                dataFromSdk.length);
        if (result == 1) {
            final ResponseBuilder builder = responseBuilder;
            final KernelError error = KernelError.MAX_LIMIT_EXCEEDED;
            // Unlike ResponseBuilder.selectNext, this sets the field-off request to -1 and does
            // not add errorIndication to the discretionary data again.
            builder.outcomeParams.setFieldOffRequest((byte) -1);
            builder.outcomeParams.setStatus(OutcomeStatus.SELECT_NEXT);
            builder.outcomeParams.setStart(TagClass.C);
            builder.errorIndication.setL2Error(error);
            // Copies any card tags listed in DiscretionaryData.TAGS into the discretionary data
            // before it goes out.
            builder.collectDataElements();
            final DefaultOutcomeBuilder outcomeBuilder = builder.outcomeBuilder;
            // build() throws IllegalArgumentException if outcomeParams is null, so it is assigned
            // first.
            outcomeBuilder.outcomeParams = builder.outcomeParams;
            // build() also hands the map to ResponseBuilder.onResponse, which merges it into the
            // kernel store.
            return Optional.of(
                outcomeBuilder.withDiscretionaryData(builder.discretionaryData).build());
        }

        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return this.checkLimit();
    }
}
