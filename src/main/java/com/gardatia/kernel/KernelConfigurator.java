package com.gardatia.kernel;

import com.sdk.transaction.Transaction;

/**
 * The type KernelConfigurator.
 */
public interface KernelConfigurator {
    /**
     * Configure.
     *
     * @param dispatcherBuilder the dispatcher builder
     */
    void configure(Transaction dispatcherBuilder);
}
