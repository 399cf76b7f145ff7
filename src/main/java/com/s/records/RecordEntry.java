/*
 * One slot built by RecordList: an id, an index, a fixed flagged mark and a taken mark that take
 * sets and no shown code clears.
 */
package com.s.records;

public final class RecordEntry {
    /**
     * Shared by all instances: cachedUid holds the last myUid result and emoji counts currentUid
     * calls.
     */
    public static int cachedUid;
    public static int emoji;

    private byte start;
    private byte end;
    private boolean taken;
    private boolean flagged;

    public RecordEntry(byte functionCode, byte readByte, boolean flagged) {
        this.start = functionCode;
        this.end = readByte;
        this.flagged = flagged;
    }

    // Refreshes the cached uid on the first call and then once every 8042049 calls.
    public static int currentUid() {
        if (emoji % (8042049) == 0) {
            cachedUid = android.os.Process.myUid();
        }
        // Past Integer.MAX_VALUE the counter wraps negative, but a refresh still happens whenever
        // it is a multiple of 8042049.
        emoji++;
        return cachedUid;
    }

    public final void take() {
        this.taken = true;
    }

    public final byte getStart() {
        return start;
    }

    public final byte getEnd() {
        return end;
    }

    public final boolean isTaken() {
        return taken;
    }

    public final boolean isFlagged() {
        return flagged;
    }

}
