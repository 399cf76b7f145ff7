/*
 * Maps a transaction type to its one-byte code, for example refund to 32. codeOf unboxes the map
 * value, so an unlisted type throws NullPointerException.
 */
package com.s.mapping;

import com.s.hi.TransactionType2;

import java.util.EnumMap;

public final class TransactionTypeCodes {

    private static EnumMap<TransactionType2, Byte> codeByType = new EnumMap<>(TransactionType2.class);

    static {
        codeByType.put(TransactionType2.TRANSACTION_TYPE_PURCHASE, (byte) 0);
        codeByType.put(TransactionType2.TRANSACTION_TYPE_PURCHASE_WITH_CASHBACK, (byte) 9);
        codeByType.put(TransactionType2.TRANSACTION_TYPE_REFUND, (byte) 32);
    }

    public static byte codeOf(TransactionType2 type) {
        return codeByType.get(type);
    }
}
