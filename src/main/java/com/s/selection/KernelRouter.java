/*
 * Declares the router's operations: registering a kernel for a combination, then starting,
 * processing, preparing or restarting a transaction.
 */
package com.s.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Combination;
import com.gardatia.kernel.KernelConfigurator;
import com.sdk.transaction.Transaction;

/**
 * Responsible for kernel selection and processing
 */
public interface KernelRouter {

    void register(Combination combination, KernelConfigurator kernel);

    void startFlow(Transaction session);

    void process(Transaction session);

    void prepare(Transaction session);

    void restart(Transaction session);

}
