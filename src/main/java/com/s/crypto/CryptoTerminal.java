/*
 * Holds what CryptoService needs from its terminal. The rule set goes to BaseTerminal, the
 * operation Identifiers and ConstantsHolder stay package-private for dispatcher and client setup,
 * and the config is public.
 */
package com.s.crypto;

import com.s.api.TerminalConfig;
import com.s.rules.RuleSet;
import com.zalratec.base.BaseTerminal;

public final class CryptoTerminal extends BaseTerminal {

    CryptoOperations algorithms;
    ConstantsHolder constants;
    public TerminalConfig config;

    public CryptoTerminal(RuleSet rules,
                          CryptoOperations algorithms,
                          ConstantsHolder constants,
                          TerminalConfig config) {
        super(rules);
        this.algorithms = algorithms;
        this.constants = constants;
        this.config = config;
    }

}
