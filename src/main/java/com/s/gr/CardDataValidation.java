/*
 * Assessment that looks up tags 90, 24356 and 140 in the card store and, if any of them is absent,
 * returns an end-application outcome with CARD_DATA_MISSING and an error UI request. When all
 * three are present it returns an empty Optional.
 */
package com.s.gr;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.hi.KernelError;
import com.s.logging.Logger;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;

import java.util.Optional;

public final class CardDataValidation implements Assessment {
    private final Logger sdkInfo =
        Logger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");

    /** local tag store instance */
    private TagStore tagStore;

    /** Builds the response based on the action result. */
    private ResponseBuilder responseBuilder;

    /** The check constructor. */
    public CardDataValidation(final ActionContext context) {
        final TransactionData transactionData = (TransactionData) context.session();
        // Reads the card store, not the transaction or kernel store.
        this.tagStore = transactionData.getCardTags();
        this.responseBuilder = transactionData.responseBuilder;

    }

    /** Checks that the card tags 90, 24356 and 140 are present. */
    private Optional<DeviceMap> checkCardData() {
        final Command panData = tagStore.getTag(Integer.valueOf(90));
        final Command expDate = tagStore.getTag(Integer.valueOf(24356));
        final Command indicator = tagStore.getTag(Integer.valueOf(140));

        // A single missing tag is enough; for example, with 90 and 140 present but 24356 absent,
        // the error outcome is still built.
        if (panData == null || expDate == null || indicator == null) {
            return Optional.of(this.responseBuilder
                .buildError(KernelError.CARD_DATA_MISSING));
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return this.checkCardData();
    }
}
