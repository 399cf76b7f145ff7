/*
 * Shared data built once per KernelTerminal and handed to each of its states, pairing the rule set
 * given to the base class with the event and state catalogues.
 */
package com.s.fy;

import com.s.rules.RuleSet;
import com.gardatia.tags.DeviceMap;
import com.zalratec.base.BaseTerminal;

/**
 * 全局数据管理
 *
 */
public final class KernelData extends BaseTerminal {

    // 标签编号
    public int[] codes = new int[]{0x95, 0x9f34, 0xff00000c, 0xff000015, 0xdf8131};

    public boolean enabled;

    public KernelEvents events;

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public DeviceMap deviceMap;

    public KernelStates states;

        public KernelData(RuleSet ruleSet, KernelEvents events, KernelStates states) {
        super(ruleSet);
        this.events = events;
        this.states = states;
    }

}
