package com.s.logging;

/**
 * A component's logger, named by the SDK, the component and the SDK's version.
 */
public interface Logger {
    static Logger create(final String sdk, final String component, final String version) {
        return new Named(sdk, component, version);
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
