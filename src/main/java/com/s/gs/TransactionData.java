package com.s.gs;

import com.zalratec.action.ActionData;
import com.gardatia.tags.DeviceMap;
import com.zalratec.util.Releasable;

/**
 * Holds the three tag stores of one transaction and the response builder that reads them.
 */
public final class TransactionData implements Releasable, ActionData {

    /** Kernel data; the built responses are stored here as well. */
    private final TagStore kernelTags;

    /** Data read from the card. */
    private final TagStore cardTags;

    /**
     * Transaction data such as the amount.
     */
    private final TagStore transactionTags;

    public final ResponseBuilder responseBuilder;

    public TransactionData() {
        this.kernelTags = new MapTagStore(new DeviceMap());
        this.cardTags = new MapTagStore(new DeviceMap());
        this.transactionTags = new MapTagStore(new DeviceMap());
        // The builder gets these same store instances, so built responses land in kernelTags. Its
        // outcome objects stay null until reset() runs, which clearAll() does.
        this.responseBuilder = new ResponseBuilder(this.cardTags, this.transactionTags, this.kernelTags);
    }

    /**
     * @return Kernel data.
     */
    public synchronized TagStore getKernelTags() {
        return this.kernelTags;
    }

    /**
     * @return Card Data.
     */
    public synchronized TagStore getCardTags() {
        return this.cardTags;
    }

    public synchronized TagStore getTransactionTags() {
        return this.transactionTags;
    }

    /**
     * Clears all tag stores and resets the response builder.
     */
    public synchronized void clearAll() {
        this.transactionTags.clear();
        this.kernelTags.clear();
        this.cardTags.clear();
        this.responseBuilder.reset();
    }

    @Override
    public void release() {
        this.cardTags.release();
        this.kernelTags.release();
        this.transactionTags.release();
        this.responseBuilder.release();
    }
}
