/*
 * Builds a new RecordData on each resolve call from the processing data's business value and a
 * PdolUpdate wrapping a snapshot taken from Connect().
 */
package com.valrorel.records;

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class RecordDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext context) {
        return new RecordData(context.processingData().business(),
                new PdolUpdate(context.processingData().Connect().snapshot()));
    }
}
