/*
 * Builds per-transaction data: setters write the amount, type and other tags into a
 * TransactionDataTags. Build applies rules that require the amount and type, copy three terminal
 * values from the supplied DeviceMap, and finally run a TransactionCheck. Null arguments are
 * ignored.
 */
package com.s.gu;

import com.s.api.TransactionData;
import com.s.api.TransactionDataBuilder;
import com.s.mapping.TransactionTypeCodes;
import com.s.model.TransactionType;
import com.s.rules.RequiredTag;
import com.s.rules.RuleGroup;
import com.s.rules.TagEntry;
import com.s.rules.TransactionCheck;
import com.gardatia.tags.DeviceMap;

public final class TransactionTags implements TransactionDataBuilder {

    /**
     * Source of terminal values. It is read only in build, so changes made to it before build are
     * picked up.
     */
    private DeviceMap deviceMap;

    private TransactionDataTags transactionData = new TransactionDataTags();

    public TransactionTags(DeviceMap deviceMap) {
        this.deviceMap = deviceMap;
    }

    @Override

    public final TransactionDataBuilder setTransactionType(TransactionType transactionType) {
        if (transactionType != null) {
            // Stored as a one-byte value under tag 156; TransactionTypeCodes chooses the byte for
            // the given type.
            transactionData.put(156, new byte[]{TransactionTypeCodes.toByte(transactionType)});
        }
        return this;
    }

    @Override

    public final TransactionDataBuilder setAmountAuthorised(byte[] amount) {
        if (amount != null) {
            transactionData.put(40706, amount);
        }
        return this;
    }

    @Override

    public final TransactionDataBuilder setProprietaryData(byte[] data) {
        if (data != null) {
            transactionData.put(-16777207, data);
        }
        return this;
    }

    @Override

    public final TransactionDataBuilder setTag(int key, byte[] value) {
        if (value != null) {
            transactionData.put(key, value);
        }
        return this;
    }

    @Override

    public final TransactionData build() {

        final RuleGroup root = new RuleGroup();

        final RuleGroup transactionCriteria = new RuleGroup();

        {
            final RequiredTag amount = new RequiredTag(40706,
                    "Mobile POS failed to configure Amount Authorised");
            transactionCriteria.rules.add(amount);
        }

        {
            final RequiredTag transactionType = new RequiredTag(156,
                    "Mobile POS failed to configure Transaction Type");
            transactionCriteria.rules.add(transactionType);
        }

        root.rules.add(transactionCriteria);

        final RuleGroup terminalDetailsCriteria = new RuleGroup();

        {
            // These entries carry the terminal's currency code, currency exponent and transaction
            // category, read from deviceMap at the time build runs.
            final TagEntry tag = new TagEntry(deviceMap
                    .get(24362));
            terminalDetailsCriteria.rules.add(tag);
        }

        {
            final TagEntry tag = new TagEntry(deviceMap
                    .get(24374));
            terminalDetailsCriteria.rules.add(tag);
        }

        {
            final TagEntry tag = new TagEntry(deviceMap.get(40787));
            terminalDetailsCriteria.rules.add(tag);
        }

        root.rules.add(terminalDetailsCriteria);

        final TransactionCheck handlingCriteria = new TransactionCheck();

        root.rules.add(handlingCriteria);

        // Each call returns the same TransactionDataTags, so later setter calls or a second build
        // act on the object already returned.
        root.applyTo(transactionData);

        return transactionData;

    }

}
