package com.gardatia.tags;

import com.s.bytes.ByteData;
import com.s.hi.TransactionType2;

/** The transaction type (9C). */
public class TransactionTypeConfig extends Command {
    public TransactionTypeConfig(final ByteData value) {
        super(156, value);
    }

    public final boolean isCash() {
        return is(TransactionType2.TRANSACTION_TYPE_UNATTENDED_CASH);
    }

    public final boolean isCashDisbursementAlt() {
        return is(TransactionType2.TRANSACTION_TYPE_CASH_DISBURSEMENT);
    }

    public final boolean isCashback() {
        return is(TransactionType2.TRANSACTION_TYPE_PURCHASE_WITH_CASHBACK);
    }

    private boolean is(final TransactionType2 type) {
        return value().length() > 0 && value().byteAt(0) == type.getCode();
    }
}
