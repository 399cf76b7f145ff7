package com.zalratec.base;

import com.s.action.Terminal;
import com.s.rules.RuleSet;

public abstract class BaseTerminal implements Terminal {
    public RuleSet sdkConfig;
    public BaseTerminal(RuleSet config) {
        this.sdkConfig = config;
    }
}
