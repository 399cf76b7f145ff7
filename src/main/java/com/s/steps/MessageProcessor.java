/*
 * Decides, for one transaction, between running relay resistance and falling back to a plain
 * accounts request. It reads three items from the context's tag stores: a terminal capability
 * config, a feature item and a status item. When both the feature and the status are enabled, it
 * resets the TransactionState relay round counter and hands control to RelayResistanceStep.
 * Otherwise it marks fallback and sends a request built by the factory registered under the SDK
 * config's request key.
 */
package com.s.steps;

import com.s.callback.StepCallback;
import com.s.context.ActionContext;
import com.s.context.StepState;
import com.s.factory.RequestFactories;
import com.s.identity.Identifier;
import com.s.logging.Logger;
import com.s.fy.RequestFactory;
import com.s.request.Query;
import com.s.state.TransactionState;
import com.s.step.RequestStep;
import com.s.gs.TagStore;
import com.s.tags.TagStores;
import com.s.tlv.FeatureItem;
import com.gardatia.tags.StatusItem;
import com.gardatia.tags.TerminalCapabilityConfig;

public final class MessageProcessor extends RequestStep {
    private TagStore dataStore;
    private TagStore connectStore;
    private TagStore buildStore;
    private RelayResistanceStep billingProcessor;

    public MessageProcessor(ActionContext pData, RelayResistanceStep pBilling) {
        super(pData);
        // All three stores come from the same context, so this step shares the tag data that other
        // steps hold in that context.
        dataStore = ((TagStores) pData.getStores()).dataStore();
        connectStore = ((TagStores) pData.getStores()).connectStore();
        buildStore = ((TagStores) pData.getStores()).buildStore();
        billingProcessor = pBilling;
    }

    @Override
    public final void dispatch(Query pBilling, StepState pTerminal, StepCallback pBuild) {
        TransactionState build = (TransactionState) pTerminal;
        TerminalCapabilityConfig processMessageTerminalConfig =
                (TerminalCapabilityConfig) dataStore.get(Integer.valueOf(149));
        FeatureItem buildConfig = (FeatureItem) buildStore.get(Integer.valueOf(130));
        StatusItem statusItem = (StatusItem) connectStore.get(Integer.valueOf(14647579));
        Logger entryLogger = logger;
        // These two isEnabled results are not used; the decision below calls isEnabled again.
        statusItem.isEnabled();
        Logger checkLogger = logger;
        buildConfig.isEnabled();

        if (statusItem.isEnabled() && buildConfig.isEnabled()) {
            Logger relayLogger = logger;
            // mode counts relay resistance rounds, and RelayResponseStep increments it on each
            // retry. Resetting it here gives a new transaction its full number of retries.
            build.mode = 0;
            billingProcessor.dispatch(pBilling, pTerminal, pBuild);
            // Completion is signalled right after the relay step's dispatch returns, using the
            // value currently held in build.response.
            pBuild.onComplete(build.response.value());
        } else {
            Logger fallbackLogger = logger;
            processMessageTerminalConfig.setFallback();
            final Identifier dataSource = build.sdkConfig.getRequestKey();
            if (RequestFactories.FACTORIES.containsKey(dataSource)) {
                final Query launchRequest = ((RequestFactory) RequestFactories.FACTORIES.get(dataSource))
                        .buildAccountsRequest(build.sdkConfig.getParameters(), null, true);
                messageSender.send(launchRequest);
                pBuild.onComplete();
            } else {
                // If no factory is registered for the request key, nothing is sent and the
                // callback is never completed.
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        }
    }
}
