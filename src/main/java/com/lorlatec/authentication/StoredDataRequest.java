/*
 * Builds a stored-data request and its response from the transaction's DataStorage. The
 * constructor derives a status word from storage.Build, performRequest sends storage.Connect, and
 * buildResponse wraps payload() in an As.J TLV followed by trailingData(). A missing DataStorage
 * gives status word 0 and a null request argument.
 */
package com.lorlatec.authentication;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.lorlatec.apdu.ResponseApdu;
import com.lorlatec.gpodata.GpoData;
import com.s.ec.TransactionContext;
import com.lorlatec.util.Bytes;

import kotlin.collections.ArraysKt;

public final class StoredDataRequest extends StorageRequest {
    private final TransactionContext<GpoData> context;
    private final int secondStatusWord;
    private final int statusWord;

    public StoredDataRequest(TransactionContext<GpoData> context) {
        super(context);
        this.context = context;
        // This value is ORed into computeFlags, so bit 0x80 is always set in the result.
        secondStatusWord = 128;
        DataStorage storage = context.processingData().Connect;
        statusWord = storage != null ? Bytes.toInt(storage.Build) : 0;
    }

    @Override
    protected final void performRequest() {
        DataStorage storage = context.processingData().Connect;
        request(storage != null ? storage.Connect : null);
    }

    @Override
    protected final ResponseApdu buildResponse() {
        return ResponseFactory.create()
                .build(statusWord,
                ArraysKt.plus(new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.As.J.tag(), payload(), 0, 0, 12, null)
                .toByteArray(), trailingData()));
    }

    @Override
    protected final int computeFlags() {
        // Example: a status word of 0x01 yields 0x81, and a status word of 0 yields 128.
        return statusWord | secondStatusWord;
    }
}
