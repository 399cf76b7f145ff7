package com.s.ez;

import com.s.logging.Logger;
import com.s.message.Payload;
import com.gardatia.tags.Command;

public final class CommandPayload implements Payload {

    /**
     * Number of calls to {@link #threadId()}.
     */
    public static int callCount;

    /**
     * Thread id returned by {@link #threadId()}.
     */
    public static int cachedTid;

    private Logger logger
            = Logger.create("ContactlessReaderSdk::core",
            getClass()
                    .getSimpleName(),
            "3.0.4"
    );

    public Command command;

    public CommandPayload(Command dataObjectSimple) {
        this.command = dataObjectSimple;
    }

    /**
     * Returns the cached thread id, reading the current one on every 6636631st call.
     */
    public static int threadId() {
        int count = callCount;
        int remainder = count % 6636631;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }

    @Override
    public void log() {
    }
}
