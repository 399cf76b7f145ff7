package com.sdk.flow;

/** A context whose transaction a step can end early, for a reason. */
public interface Finishable {
    void stop(Object reason);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Ends the transaction for the reason; the detail and flag arguments keep their defaults (mask). */
        public static void finish(final Finishable finishable, final FinishReason reason, final Object detail,
                final boolean flag, final int mask) {
            finishable.stop(reason);
        }
    }
}
