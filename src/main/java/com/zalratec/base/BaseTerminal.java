/*
 * Keeps the RuleSet given at construction in a public field for MachineData subclasses.
 */
package com.zalratec.base;

import com.s.runtime.MachineData;
import com.s.rules.RuleSet;

public abstract class BaseTerminal implements MachineData {
    public RuleSet sdkConfig;
    public BaseTerminal(RuleSet config) {
        this.sdkConfig = config;
    }
}
