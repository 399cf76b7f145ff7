package com.s.api;

import com.s.errors.ReaderException;

/** Applies transaction data, or the defaults, to the reader's configuration. */
public interface ReaderConfigurator {
    void configure(TransactionData transactionData) throws ReaderException;

    void configureDefaults() throws ReaderException;
}
