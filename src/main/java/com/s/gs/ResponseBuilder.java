package com.s.gs;

import com.s.hi.CommunicationError;
import com.s.hi.KernelError;
import com.s.hi.ProcessingStatus;
import com.s.hi.UiMessage;
import com.s.hi.OutcomeStatus;
import com.s.hi.TagClass;
import com.zalratec.codes.UiStatus;
import com.zalratec.tags.DataRecord;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.zalratec.tags.DiscretionaryData;
import com.zalratec.tags.ErrorIndication;
import com.gardatia.tags.OutcomeParameterSet;
import com.zalratec.tags.UiRequestData;
import com.s.bytes.ByteData;
import com.zalratec.util.Releasable;
import com.zalratec.util.Releaser;

/**
 * Builds the data that needs to be sent to the receiver
 * when requested.
 */
public final class ResponseBuilder implements Releasable, ResponseSink {

    /** Data read from the card. */
    private final TagStore cardStore;

    /**
     * Transaction data.
     */
    private final TagStore transactionStore;

    /** Kernel data; receives the built responses. */
    private final TagStore kernelStore;

    /** Outcome for transaction.  */
    public OutcomeParameterSet outcomeParams;

    /** Error indication.  */
    public ErrorIndication errorIndication;

    /** User interface request data. */
    public UiRequestData uiRequestData;

    /** Data record. */
    public DataRecord dataRecord;

    /** Discretionary data. */
    public DiscretionaryData discretionaryData;

    /** Outcome builder. */
    public DefaultOutcomeBuilder outcomeBuilder;

    /**
     * Instantiates a new response builder.
     * @param cardTags        The data read from the card.
     * @param transactionTags The transaction data.
     * @param kernelTags      The kernel data.
     */
    public ResponseBuilder(
        final TagStore cardTags,  final TagStore transactionTags,   final TagStore kernelTags) {
        // Keeps the given store instances, so the builder sees what TransactionData's stores hold
        // at build time.
        this.cardStore = cardTags;
        this.transactionStore = transactionTags;
        this.kernelStore = kernelTags;
    }

    /** Creates new outcome data objects. */
    public void reset() {
        // Every builder method dereferences these fields, so reset() must run before any of them.
        outcomeParams = (OutcomeParameterSet)
            DeviceFactory.create(14647593);
        errorIndication =
            (ErrorIndication) DeviceFactory.create(14647573);
        uiRequestData =
            (UiRequestData) DeviceFactory.create(14647574);
        discretionaryData =
            (DiscretionaryData) DeviceFactory.create(16744710);
        // The error indication joins the discretionary data once per reset. buildStopOutcome and
        // selectNext add it again after setting their error.
        discretionaryData.add(errorIndication);
        dataRecord =
            (DataRecord) DeviceFactory.create(16744709);
        // A new outcome builder is made on each reset. It reports back to this builder, so every
        // built outcome ends up in kernelStore through onResponse.
        outcomeBuilder = new DefaultOutcomeBuilder(this);
    }

    /**
     * Ends the application with the stop error.
     *
     * @return the tag device
     */
    public DeviceMap buildStopOutcome() {

        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        errorIndication.setL3Error(ProcessingStatus.STOP);
        discretionaryData.put(errorIndication);
        // The outcome builder must get the current outcome parameters before build(), which
        // rejects a null value.
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        // This does not call withUiRequestData itself. UI data set by an earlier build on the same
        // outcome builder is still included.
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData).build();
    }

    /**
     * Ends the application with an error.
     *
     * @param errorType Declining reason for failure.
     * @return the tag device
     */
    public DeviceMap endApplication(final KernelError errorType) {
        // Sets the same fields as buildError(KernelError), in a different order.
        uiRequestData.setMessageIdentifier(UiMessage.ERROR_OTHER_CARD);
        uiRequestData.setStatus(UiStatus.NOT_READY);
        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        outcomeParams.setUiRequestOnOutcome(true);
        errorIndication.setL2Error(errorType);
        errorIndication.setMessageOnError(UiMessage.ERROR_OTHER_CARD);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData)
            .withUiRequestData(this.uiRequestData).build();
    }

    /**
     * Ends the application with the given error.
     *
     * @param l3Error the error
     * @return the tag device
     */
    public DeviceMap buildL3Error(final ProcessingStatus l3Error) {
        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        errorIndication.setL3Error(l3Error);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        // Like buildStopOutcome, this adds no UI data of its own. Data from an earlier
        // withUiRequestData call on outcomeBuilder still goes out.
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData).build();
    }

    /**
     * Callerror.
     *
     * @param errorType the error type
     * @return the tag device
     */
    public DeviceMap buildError(final KernelError errorType) {
        // Unlike the two-argument overload, this does not collect the card's discretionary data
        // elements first.
        errorIndication.setL2Error(errorType);
        errorIndication.setMessageOnError(UiMessage.ERROR_OTHER_CARD);
        uiRequestData.setMessageIdentifier(UiMessage.ERROR_OTHER_CARD);
        uiRequestData.setStatus(UiStatus.NOT_READY);
        outcomeParams.setUiRequestOnOutcome(true);
        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData)
            .withUiRequestData(this.uiRequestData).build();
    }

    /**
     * Ends the application with an error and the given status word.
     *
     * @param errorType the error type
     * @param sw12 the status word
     * @return the tag device
     */
    public DeviceMap buildError(final KernelError errorType, final short sw12) {
        // The card's discretionary data elements are collected before the error fields are set.
        this.collectDataElements();
        errorIndication.setL2Error(errorType);
        errorIndication.setMessageOnError(UiMessage.ERROR_OTHER_CARD);
        errorIndication.setSw12(sw12);
        uiRequestData.setMessageIdentifier(UiMessage.ERROR_OTHER_CARD);
        uiRequestData.setStatus(UiStatus.NOT_READY);
        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        outcomeParams.setUiRequestOnOutcome(true);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData)
            .withUiRequestData(this.uiRequestData).build();
    }

    /**
     * Asks to try again.
     *
     * @param errorType the error type
     * @return the tag device
     */
    public DeviceMap tryAgain(final CommunicationError errorType) {
        this.collectDataElements();
        uiRequestData.setMessageIdentifier(UiMessage.TRY_AGAIN);
        uiRequestData.setStatus(UiStatus.READY_TO_READ);
        uiRequestData.setHoldTime(ByteData.fromHex("000000"));
        outcomeParams.setStatus(OutcomeStatus.END_APPLICATION);
        // The status still ends the application, but a restart at TagClass.B is marked, with a UI
        // request on restart.
        outcomeParams.setStart(TagClass.B);
        outcomeParams.setUiRequestOnRestart(true);
        errorIndication.setL1Error(errorType);
        errorIndication.setMessageOnError(UiMessage.TRY_AGAIN);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData).withUiRequestData(this.uiRequestData).build();
    }

    /**
     * Selects the next application.
     *
     * @param errorType Decline reason for failure
     * @return the tag device
     */
    public DeviceMap selectNext(final KernelError errorType) {
        // Uses start class C, the same as the limit outcome in AmountLimitValidation.
        outcomeParams.setStatus(OutcomeStatus.SELECT_NEXT);
        outcomeParams.setStart(TagClass.C);
        this.collectDataElements();
        errorIndication.setL2Error(errorType);
        discretionaryData.add(errorIndication);
        this.outcomeBuilder.outcomeParams = this.outcomeParams;
        return this.outcomeBuilder.withDiscretionaryData(this.discretionaryData).build();
    }

    /**
     * collect data elements
     */
    public void collectDataElements(){
        // Copies only the DiscretionaryData.TAGS entries that the card store holds. Absent tags
        // are skipped.
        for (Integer errorData : DiscretionaryData.TAGS) {
            if (this.cardStore.getTag(errorData) != null) {
                discretionaryData.put(this.cardStore.getTag(errorData));
            }
        }
    }

    /** Fills the data record from the kernel, transaction and card data, in this order. */
    public void collectDataRecord() {
        // The record is marked present even when none of the tags are found.
        this.outcomeParams.setDataRecordPresent(true);
        for (final Integer errorData : DataRecord.TAGS) {
            // For each tag the kernel value wins over the transaction value, which wins over the
            // card value. At most one value is put per tag.
            if(this.kernelStore.getTag(errorData) != null) {
                this.dataRecord.put(this.kernelStore.getTag(errorData));
            }
            else if ( this.transactionStore.getTag(errorData) != null) {
                this.dataRecord.put(this.transactionStore.getTag(errorData));
            }
            else if (this.cardStore.getTag(errorData) != null) {
                this.dataRecord.put(this.cardStore.getTag(errorData));
            }
        }
    }

    @Override
    public void onResponse(final DeviceMap map) {
        // Every outcome built by outcomeBuilder arrives here and is merged into the kernel store.
        this.kernelStore.putAll(map);
    }

    @Override
    public void release() {
        // Only the outcome objects are released here. The tag stores are released by
        // TransactionData.
        Releaser.release(outcomeParams);
        Releaser.release(errorIndication);
        Releaser.release(uiRequestData);
        Releaser.release(discretionaryData);
        Releaser.release(dataRecord);

    }
}
