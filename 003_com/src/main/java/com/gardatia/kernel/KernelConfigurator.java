package com.gardatia.kernel;

import com.gardatia.context.KernelContext;

/**
 * The type KernelConfigurator.
 */
public interface KernelConfigurator {
    /**
     * Configure.
     *
     * @param dispatcherBuilder the dispatcher builder
     */
    void configure(KernelContext dispatcherBuilder);
}
