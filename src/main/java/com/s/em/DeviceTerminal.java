/*
 * Holds the per-module data that DeviceModule needs. The config and slot are package-private so
 * DeviceModule and its factory can read them, and the device is public.
 */
package com.s.em;

import com.s.api.Device;
import com.s.rules.RuleSet;
import com.zalratec.base.BaseTerminal;

public final class DeviceTerminal extends BaseTerminal {
    CommandConfig configRef;
    SessionSlot sessionSlot;

    public Device device;

    public DeviceTerminal(RuleSet rules, CommandConfig config, SessionSlot slot, Device device) {
        super(rules);
        this.configRef = config;
        this.sessionSlot = slot;
        this.device = device;
    }
}
