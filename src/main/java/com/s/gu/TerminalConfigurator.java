/*
 * Forwards configuration requests to a Reader, and also keeps a process-wide cached reading of
 * total memory.
 */
package com.s.gu;

import com.s.api.ReaderConfigurator;
import com.s.api.TransactionData;
import com.s.errors.ReaderException;
import com.s.reader.Reader;
import com.gardatia.tags.DeviceMap;

public final class TerminalConfigurator implements ReaderConfigurator {

    private Reader terminalContext;

    public TerminalConfigurator(Reader terminalContext) {
        this.terminalContext = terminalContext;
    }

    @Override

    public final void configure(TransactionData transactionData) throws ReaderException {
        // The cast needs a TransactionData backed by a DeviceMap, such as the TransactionDataTags
        // built by TransactionTags; any other implementation throws ClassCastException.
        terminalContext.configure((DeviceMap) transactionData);
    }

    @Override

    public final void configureDefaults() throws ReaderException {
        terminalContext.configureDefaults();
    }

    // Refreshes the cached total memory value every 6247182 calls.
    public static int readMemoryCounter() {
        // readCount starts at 0, so the first call always refreshes. The calls counted 0, 6247182,
        // 12494364 and so on reload the value, and the int cast keeps only the low 32 bits of the
        // total.
        if (readCount++ % 6247182 == 0) {
            memoryCounter = (int) Runtime.getRuntime().totalMemory();
        }

        return memoryCounter;
    }

    public static int readCount;
    public static int memoryCounter;
}
