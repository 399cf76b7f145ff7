/*
 * Assessment that ends the transaction when tag 40706 is missing from the transaction store. It
 * returns an Optional holding an end-application outcome with an L3 error, built by the session's
 * shared ResponseBuilder, or an empty Optional when the tag exists.
 */
package com.s.gr;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.hi.ProcessingStatus;
import com.s.logging.Logger;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;

import java.util.Optional;

public final class AmountValidation implements Assessment {
    private final Logger sdkInfo = Logger.create("ContactlessReaderSdk::core",
        this.getClass().getSimpleName(),
        "3.0.4");

    /** local tag store instance */
    private TagStore tagStore;

    /** Builds the response based on the action result. */
    private ResponseBuilder responseBuilder;

    /** The constructor. */
    public AmountValidation(final ActionContext context) {
        // The session must be a TransactionData, or this cast throws.
        final TransactionData transactionData = (TransactionData) context.session();
        this.tagStore = transactionData.getTransactionTags();
        this.responseBuilder = transactionData.responseBuilder;
    }

    /** Checks that the amount tag 40706 is present. */
    private Optional<DeviceMap> checkAmount() {
        final Command amount = tagStore.getTag(Integer.valueOf(40706));
        if (amount == null) {
            // buildL3Error adds no UI request data of its own, and the built map is also merged
            // into the kernel store.
            return Optional.of(this.responseBuilder
                .buildL3Error(ProcessingStatus.AMOUNT_NOT_PRESENT));
        }
        // An empty result means this check raises no outcome.
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return this.checkAmount();

    }
}
