/*
 * Keeps an enabled flag set through Switchable, a SessionData holder and a list of SessionEntry
 * items. It also offers a static, counter-throttled memory reading that all instances share.
 */
package com.s.dr;

import java.util.ArrayList;
import java.util.List;

public final class SessionState implements Switchable {
    public static int callCount;
    public static int cachedMemory;
    private boolean enabled;
    private final SessionData sessionData = new SessionData();
    private final List<SessionEntry> entries = new ArrayList<>();

    // Refreshes the cached value only once every 6742208 calls.
    public static int getTotalMemory() {
        int i = callCount;
        callCount = i + 1;
        // With callCount starting at 0, the first call reads the runtime and the next 6742207
        // calls return the stored value.
        if (i % 6742208 == 0) {
            // totalMemory returns a long that is narrowed to int here, so values of 2^31 bytes or
            // more wrap.
            cachedMemory = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedMemory;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final class SessionData {
        private final List<String> names = new ArrayList<>();
        private final StringBuilder buffer = new StringBuilder();
        private final List<? super Object> items = new ArrayList<>();

        public SessionData() {
        }
    }
}
