/*
 * Starts one relay resistance round. It generates a nonce, stores it in the shared data store
 * under two tags, and sends a RELAY_RESISTANCE request that carries the second of those entries.
 * MessageProcessor invokes it on the first round, and RelayResponseStep invokes it again for each
 * retry, reusing the same query, state and callback. Each round generates a new nonce.
 */
package com.s.steps;

import com.s.bytes.ByteArray;
import com.s.callback.StepCallback;
import com.s.context.ActionContext;
import com.s.context.StepState;
import com.s.errors.SessionException;
import com.s.logging.Logger;
import com.s.nonce.NonceGenerator;
import com.s.protocol.RequestType;
import com.s.request.Query;
import com.s.state.TransactionState;
import com.s.step.RequestStep;
import com.s.gs.TagStore;
import com.s.tags.TagStores;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;

public final class RelayResistanceStep extends RequestStep {
    private TagStore tagStore;
    private NonceGenerator nonceGenerator;

    public RelayResistanceStep(ActionContext pData, NonceGenerator pNonceGenerator) {
        super(pData);
        tagStore = ((TagStores) pData.getStores()).dataStore();
        nonceGenerator = pNonceGenerator;
    }

    @Override
    public final void dispatch(Query pBilling, StepState pTerminal, StepCallback pBuild) {
        Logger entryLogger = logger;
        TransactionState build = (TransactionState) pTerminal;
        Command relayCommand;
        try {
            byte[] mutualNonce = nonceGenerator.generateNonce();
            Command command = DeviceFactory.create(40759, mutualNonce);
            // The first entry is added to the store with add, and the relay command below is
            // stored with put. This step does not read either entry back.
            tagStore.add(command);
            Logger nonceLogger = logger;
            // The hex string is built and then discarded, so this line has no effect on the
            // request.
            ByteArray.wrap(mutualNonce).toHexString();
            relayCommand = DeviceFactory.create(14648065, mutualNonce);
            tagStore.put(relayCommand);

        } catch (SessionException sessionException) {
            Logger errorLogger = logger;
            // When nonce generation or tag creation fails, the error goes to the callback and no
            // request is sent.
            pBuild.onError(pBilling, sessionException);
            return;
        }

        DeviceMap transactionMap = new DeviceMap();
        transactionMap.putDevice(relayCommand);

        // Only the relay command goes into the request map. The request is tied to the current
        // session id.
        sendRequest(RequestType.RELAY_RESISTANCE, build.session.getId(),
                build, build.sdkConfig.getParameters(), transactionMap);
    }
}
