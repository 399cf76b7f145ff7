package com.s.api;

/** The values of a transaction's data objects, as the kernel holds them when it ends. */
public interface TagProvider {
    byte[] amountAuthorised();

    byte[] applicationCryptogram();

    byte[] applicationInterchangeProfile();

    byte[] applicationExpirationDate();

    byte[] applicationLabel();

    byte[] applicationPan();

    byte[] applicationPanSequenceNumber();

    byte[] applicationPreferredName();

    byte[] applicationTransactionCounter();

    byte[] applicationUsageControl();

    byte[] applicationVersionNumber();

    byte[] cryptogramInformationData();

    byte[] cvmResults();

    byte[] dedicatedFileName();

    byte[] issuerApplicationData();

    byte[] issuerCodeTableIndex();

    byte[] terminalCapabilities();

    byte[] terminalCountryCode();

    byte[] terminalType();

    byte[] terminalVerificationResults();

    byte[] transactionCategoryCode();

    byte[] transactionDate();

    byte[] transactionType();

    byte[] unpredictableNumber();

    byte[] availableOfflineSpendingAmount();

    byte[] applicationCurrencyCode();

    /** The value of any tag; empty when no store holds it. */
    byte[] tagValue(int tag);
}
