/*
 * Launches the kernel. The constructor hands every dependency to BaseLauncher, and setupComponents
 * builds a TransactionProcessor from the stored context, rules, callback and request.
 */
package com.s.kernel;

import com.s.action.ActionContext;
import com.s.action.ThreadMode;
import com.s.api.Callback;
import com.s.api.Device;
import com.s.api.EmvCallback;
import com.s.api.Listener;
import com.s.api.TerminalConfig;
import com.s.api.TransactionRequest;
import com.s.launch.BaseLauncher;
import com.s.rules.RuleSet;
import com.s.transaction.TransactionProcessor;

public final class KernelLauncher extends BaseLauncher {

    public KernelLauncher(ActionContext actionContext,
                          RuleSet ruleSet,
                          Device device,
                          TransactionRequest request,
                          Callback callback,
                          TerminalConfig config,
                          Listener listener,
                          ThreadMode executionThreadType) {
        super(actionContext,
                ruleSet,
                device,
                callback,
                request, config,
                listener,
                executionThreadType);
    }

    @Override
    public final void setupComponents() {
        // The processor always runs with ThreadMode.ASYNC, whatever executionThreadType was given.
        // The stored callback must be an EmvCallback, or the cast throws ClassCastException.
        new TransactionProcessor(context,
                rules,
                (EmvCallback) callback,
                request,
                ThreadMode.ASYNC);
    }
}
