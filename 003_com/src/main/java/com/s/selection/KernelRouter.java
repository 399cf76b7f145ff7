package com.s.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.As;
import com.s.kernel.PayKernel;
import com.s.transaction.TransactionSession;

/**
 * Responsible for kernel selection and processing
 */
public interface KernelRouter {

    void register(As combination, PayKernel kernel);

    void startFlow(TransactionSession session);

    void process(TransactionSession session);

    void prepare(TransactionSession session);

    void restart(TransactionSession session);

}
