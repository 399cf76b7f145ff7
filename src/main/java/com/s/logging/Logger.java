package com.s.logging;

/**
 * A component's logger, named by the SDK, the component and the SDK's version.
 */
public interface Logger {
    static Logger create(final String sdk, final String component, final String version) {
        return new Named(sdk, component, version);
    }

    /** The logger of a component object, named by its class. */
    static Logger getLogger(final Object owner) {
        return create("ContactlessReaderSdk::core", owner.getClass().getSimpleName(), "3.0.4");
    }

    final class Named implements Logger {
        private final String name;

        Named(final String sdk, final String component, final String version) {
            this.name = sdk + " " + version + " " + component;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
