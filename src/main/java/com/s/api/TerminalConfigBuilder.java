package com.s.api;

import java.util.Currency;

/** Builds the terminal's configuration data objects. */
public interface TerminalConfigBuilder {
    TerminalConfigBuilder setMerchantCategoryCode(byte[] merchantCategoryCode);

    TerminalConfigBuilder setTerminalCountryCode(byte[] countryCode);

    TerminalConfigBuilder currency(Currency currency);

    TerminalConfigBuilder setTransactionCategoryCode(byte[] transactionCategoryCode);

    TerminalConfig build();
}
