/*
 * Holds the parser, engine, callback and device a Kernel needs, on top of the base terminal built
 * from the rule set.
 */
package com.s.kernel;

import com.s.api.Callback2;
import com.s.api.Device;
import com.zalratec.base.BaseTerminal;
import com.s.engine.Engine;
import com.s.rules.RuleSet;
import com.s.tlv.TlvParser;

/**
 * Terminal data used by {@link Kernel}.
 */
public final class KernelData extends BaseTerminal {

  /**
   * Package-private so that Kernel can read the parser and engine directly.
   */
  TlvParser tlvParser;

  Engine engine;

  public Callback2 callback;

  public final Device device;

  public KernelData(RuleSet config, TlvParser tlvParser, Engine engine,
      Callback2 callback, Device device) {
    super(config);
    this.tlvParser = tlvParser;
    this.engine = engine;
    this.callback = callback;
    this.device = device;
  }
}
