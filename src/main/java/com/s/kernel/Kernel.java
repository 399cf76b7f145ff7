/*
 * Builds a kernel whose terminal data bundles the rule set, a fresh TLV parser and engine, the
 * callback and the device. Each session it creates is a root with one child session whose handlers
 * are keyed by tags from that parser. Its result handler reads the same parser, so handler tags
 * and result parsing share one source.
 */
package com.s.kernel;

import com.s.action.ActionContext;
import com.s.action.ActionInput;
import com.s.api.Callback2;
import com.s.api.Device;
import com.s.base.BaseKernel;
import com.s.engine.Engine;
import com.s.engine.EngineResultHandler;
import com.s.handler.CompletionHandler;
import com.s.ev.ProcessingErrorHandler;
import com.s.handler.StartHandler;
import com.s.result.ResultHandler;
import com.s.rules.RuleSet;
import com.s.session.BaseSession;
import com.s.session.RootSession;
import com.s.session.Session;
import com.s.settings.ReaderSettings;
import com.s.tlv.TlvParser;
import com.s.tlv.TlvTag;
import com.s.tlv.TlvTags;

import java.util.Arrays;

/**
 * Kernel that registers its session handlers and creates its {@link ResultHandler}.
 */
public final class Kernel extends BaseKernel {

  public Kernel(ActionContext orchestrator, RuleSet config, Callback2 callback, Device reportTask,
      ActionInput evGeneratorInput) {
    // The three tags go to the base class as a list in first, second, third order, as the config
    // reports them.
    super(orchestrator,
        config.kernelRule(),
        new KernelData(config, new TlvParser(), new Engine(), callback, reportTask),
        Arrays.asList(config.firstTag(), config.secondTag(), config.thirdTag()),
        evGeneratorInput);
  }

  @Override
  public final Session createSession() {
    // The cast relies on terminal holding the KernelData passed to super in the constructor.
    KernelData terminal = (KernelData) this.terminal;

    Session root = new RootSession(this.terminal, new TlvTag(TlvTags.root()));

    // The child session is keyed by the engine's session key, and each handler below is bound to a
    // tag read from the kernel's TLV parser.
    BaseSession childSession = new BaseSession(terminal.engine.sessionKey());
    childSession.addHandler(terminal.tlvParser.startTag, new StartHandler(context));
    childSession.addHandler(terminal.tlvParser.errorTag, new ProcessingErrorHandler(context));
    childSession.addHandler(terminal.tlvParser.completionTag, new CompletionHandler(context));
    childSession.addHandler(terminal.tlvParser.settingsTag, new ReaderSettings());

    // The child is attached only after all four handlers are added, and the root is what callers
    // receive.
    root.addChild(childSession);

    return root;
  }

  @Override
  public final ResultHandler createResultHandler() {
    return new EngineResultHandler(
        ((KernelData) terminal).tlvParser, getInput());
  }
}
