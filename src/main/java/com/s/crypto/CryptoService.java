/*
 * Assembles the crypto service. The constructor packs the rule set, one shared CryptoOperations, a
 * ConstantsHolder and the config into a CryptoTerminal, and the two factory methods read that
 * terminal back. createDispatcher registers one handler per operation Identifier on a session.
 * createClient hands the same CryptoOperations to the client, so the operation Identifiers stamped
 * on requests are the very instances used as registration keys.
 */
package com.s.crypto;

import com.s.action.ActionContext;
import com.s.action.ThreadMode;
import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.s.api.TerminalConfig;
import com.s.client.ServiceClient;
import com.s.dispatch.AsyncBuild;
import com.s.dispatch.BaseSession;
import com.s.dispatch.Dispatcher;
import com.s.fallback.DefaultHandler;
import com.s.handlers.CaKeyPresentHandler;
import com.s.handlers.CaPublicKeyHandler;
import com.s.handlers.DecryptHandler;
import com.s.handlers.IssuerRevokedHandler;
import com.s.handlers.Md5Handler;
import com.s.handlers.RandomNumberHandler;
import com.s.handlers.Sha1Handler;
import com.s.handlers.Sha256Handler;
import com.s.rules.RuleSet;
import com.s.service.BaseService;

import java.util.Collections;

public final class CryptoService extends BaseService {

    public CryptoService(ActionContext actionContext,
                         RuleSet ruleSet,
                         TerminalConfig config,
                         ThreadMode executionThreadType) {
        // Only the rule set's entry is passed, as a one-element list, and the service is
        // identified by the rule set's id.
        super(actionContext,
                ruleSet.id(),
                new CryptoTerminal(ruleSet, new CryptoOperations(), new ConstantsHolder(), config),
                Collections.singletonList(ruleSet.entry()),
                executionThreadType);
    }


    @Override
    public final Dispatcher createDispatcher() {
        // The cast holds because the constructor always passes a CryptoTerminal.
        CryptoTerminal cryptoTerminal = (CryptoTerminal) terminal;
        Dispatcher TxL = new AsyncBuild(cryptoTerminal,
                new Identifier(IdSource.current()));
        // The session is addressed by the Identifier that the ConstantsHolder built from its
        // decoded name.
        BaseSession session = new BaseSession(cryptoTerminal.constants.getCipher());
        session.register(cryptoTerminal.algorithms.randomNumberCipher, new RandomNumberHandler(context));
        session.register(cryptoTerminal.algorithms.sha1Cipher, new Sha1Handler(context));
        session.register(cryptoTerminal.algorithms.sha256Cipher, new Sha256Handler(context));
        session.register(cryptoTerminal.algorithms.md5Cipher, new Md5Handler(context));
        session.register(cryptoTerminal.algorithms.caKeyPresentCipher, new CaKeyPresentHandler(context));
        session.register(cryptoTerminal.algorithms.issuerRevokedCipher, new IssuerRevokedHandler(context));
        session.register(cryptoTerminal.algorithms.caPublicKeyCipher, new CaPublicKeyHandler(context));
        session.register(cryptoTerminal.algorithms.decryptCipher, new DecryptHandler(context));
        TxL.attach(session);
        // DefaultHandler is installed as the dispatcher's fallback after the session is attached.
        TxL.setFallback(new DefaultHandler(context));
        return TxL;
    }

    @Override
    public final ServiceClient createClient() {
        return new CryptoServiceClient(((CryptoTerminal) terminal).algorithms, address());
    }

}
