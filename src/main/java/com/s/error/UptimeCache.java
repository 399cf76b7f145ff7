package com.s.error;

public final class UptimeCache extends Exception {
    public static int counter;
    public static int startTime;

    // Refreshes the cached start time only once every 6319247 calls.
    public static int getStartTime() {
        // Post-increment means the very first call loads the value.
        int i = counter;
        counter = i + 1;
        if (i % 6319247 == 0) {
            startTime = (int) android.os.Process.getStartUptimeMillis();
        }
        return startTime;
    }
}
