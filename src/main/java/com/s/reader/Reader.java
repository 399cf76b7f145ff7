package com.s.reader;

import com.gardatia.tags.DeviceMap;
import com.s.errors.ReaderException;

/**
 * The reader's side of a transaction's set-up, as gu.TerminalConfigurator drives it: the
 * transaction's data objects, or the reader's defaults, become its configuration.
 */
public interface Reader {
    void configure(DeviceMap transactionData) throws ReaderException;

    void configureDefaults() throws ReaderException;
}
