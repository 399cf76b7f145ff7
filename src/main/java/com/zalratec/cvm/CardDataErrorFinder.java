/*
 * Checks the card tag 142, read as a BoundsProvider, with isValid. When the check fails, it adds
 * transaction tag 14647597 to the response data record and returns an Optional holding a
 * CARD_DATA_ERROR built by the shared ResponseBuilder. Otherwise it returns an empty Optional. The
 * builder and both tag stores come from the session, so the check works on the same transaction
 * state as the other assessments.
 */
package com.zalratec.cvm;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.s.hi.KernelError;
import com.zalratec.tags.BoundsProvider;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.s.logging.Logger;

import java.util.Optional;

public final class CardDataErrorFinder implements Assessment {

    private final ResponseBuilder responseBuilder;
    private TagStore cardStore;
    private TagStore recordStore;

    private Logger telemetry=Logger.create("ContactlessReaderSdk::core",CardDataErrorFinder.this.getClass().getSimpleName(),"3.0.4");

    public CardDataErrorFinder(ActionContext context) {

        responseBuilder = ((TransactionData) context.session()).responseBuilder;
        cardStore=((TransactionData)context.session()).getCardTags();
        recordStore=((TransactionData)context.session()).getTransactionTags();

    }

    @Override
    public final Object performAssessment() {
        return find();
    }

    private Optional<DeviceMap> find() {
        Optional<DeviceMap> value;
        BoundsProvider cvmList = (BoundsProvider) cardStore.getTag(Integer.valueOf(142));

        if (!cvmList.isValid()) {
            Command records = recordStore.getTag(Integer.valueOf(14647597));
            // The record goes into dataRecord, and that list is attached to the outcome before
            // buildError runs. So the error is built while the builder already holds the record.
            responseBuilder.collectDataElements();
            responseBuilder.dataRecord.add(records);
            responseBuilder.outcomeBuilder.withDataRecord(responseBuilder.dataRecord);
            value= Optional.of(responseBuilder.buildError(KernelError.CARD_DATA_ERROR));
        }
        else {
            // Empty means the rule list passed and no error outcome was built.
            value=Optional.empty();
        }
        return value;
    }
}
