/*
 * Makes Reader configurators: each getDefaults call returns a new TerminalConfigurator bound to
 * the Reader passed to the package-private constructor.
 */
package com.s.gu;

import com.s.api.ReaderConfigurator;
import com.s.api.ReaderConfiguratorFactory;
import com.s.reader.Reader;

public final class TerminalConfiguratorFactory implements ReaderConfiguratorFactory {

    private Reader terminalContext;

    TerminalConfiguratorFactory(Reader context) {
        this.terminalContext = context;

    }

    @Override

    public final ReaderConfigurator getDefaults() {
        return new TerminalConfigurator(terminalContext);
    }

}
