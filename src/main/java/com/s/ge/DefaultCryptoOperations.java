/*
 * Carries out each CryptoOperations call as a synchronous request. It looks up a
 * CryptoRequestFactory in the Builders registry under the terminal's configured identifier and
 * builds a request for the stored tag. It runs that request through the action context and lets a
 * callback copy the outcome into a one-element array, which is then returned. encrypt uses
 * DataCallback, prepare uses BuildResultCallback, verify uses TimedEnabledCallback and check uses
 * EnabledCallback. Every exception raised along the way reaches the caller wrapped in
 * SessionException.
 */
package com.s.ge;

import com.s.action.ActionContext;
import com.s.builders.Builders;
import com.s.errors.SessionException;
import com.s.identity.Identifier;
import com.s.logging.Logger;
import com.s.model.PreparedData;
import com.s.protocol.Request;
import com.s.requests.CryptoRequestFactory;
import com.zalratec.base.BaseTerminal;

public final class DefaultCryptoOperations implements CryptoOperations {
    /**
     * Supplies sdkConfig, whose identifier selects the request factory on every call.
     */
    private BaseTerminal terminal;
    private Identifier tag;
    private ActionContext actionContext;
    /**
     * Package-private so that the callbacks in this package can read it.
     */
    Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");

    public DefaultCryptoOperations(BaseTerminal terminal, Identifier tag, ActionContext actionContext) {
        this.terminal = terminal;
        this.tag = tag;
        this.actionContext = actionContext;
    }

    @Override
    public final byte[] encrypt(byte[] first, byte[] second, byte[] third) throws SessionException {
        // Seeded with an empty array, so encrypt returns zero bytes rather than null when no
        // success handler stores a value.
        byte[][] output = new byte[][]{new byte[0]};

        try {
            Identifier builderType = this.terminal.sdkConfig.identifier();
            Request request;
            // An identifier with no registered factory raises SecurityException, which the catch
            // below rewraps.
            if (Builders.registry.containsKey(builderType)) {
                request = ((CryptoRequestFactory)Builders.registry.get(builderType)).createEncryptRequest(this.tag, first, second, third);
                // The request returned by execute is the one whose result drives the callback.
                request = this.actionContext.execute(request);
                // The callback does its work while it is being constructed, and the instance
                // itself is not kept.
                new DataCallback(this, request.getResult(), request, output);
                return output[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            // Catches every Exception, so callers see only SessionException, with the original as
            // its cause.
            throw new SessionException(e);
        }
    }

    @Override
    public final PreparedData prepare(byte[] first, byte[] second) throws SessionException {
        // There is no seed value, so prepare returns null if no success handler runs.
        PreparedData[] output = new PreparedData[1];

        try {
            Identifier builderType = this.terminal.sdkConfig.identifier();
            Request request;
            if (Builders.registry.containsKey(builderType)) {
                request = ((CryptoRequestFactory)Builders.registry.get(builderType)).createPrepareRequest(this.tag, first, second);
                request = this.actionContext.execute(request);
                new BuildResultCallback(this, request.getResult(), request, output);
                return output[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new SessionException(e);
        }
    }

    @Override
    public final boolean verify(byte[] first, byte[] second) throws SessionException {
        // Defaults to false, so verify reports false when the callback stores nothing.
        boolean[] output = new boolean[]{false};

        try {
            Identifier builderType = this.terminal.sdkConfig.identifier();
            Request request;
            if (Builders.registry.containsKey(builderType)) {
                request = ((CryptoRequestFactory)Builders.registry.get(builderType)).createVerifyRequest(this.tag, first, second);
                request = this.actionContext.execute(request);
                new TimedEnabledCallback(this, request.getResult(), request, output);
                return output[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new SessionException(e);
        }
    }

    @Override
    public final boolean check(byte[] first, byte[] second, byte[] third) throws SessionException {
        // Defaults to true, unlike verify, so check reports true when the callback stores nothing.
        boolean[] output = new boolean[]{true};

        try {
            Identifier builderType = this.terminal.sdkConfig.identifier();
            Request request;
            if (Builders.registry.containsKey(builderType)) {
                request = ((CryptoRequestFactory)Builders.registry.get(builderType)).createCheckRequest(this.tag, first, second, third);
                request = this.actionContext.execute(request);
                new EnabledCallback(this, request.getResult(), request, output);
                return output[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new SessionException(e);
        }
    }
}
