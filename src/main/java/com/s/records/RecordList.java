/*
 * Expands packed 4-byte groups into an ordered list of RecordEntry slots and hands them out one at
 * a time. The constructor checks every group. acquire takes the first untaken slot and remembers
 * it as current, and isCurrentFlagged reports on that slot. allTaken and takeAll cover the whole
 * list.
 */
package com.s.records;

import java.util.ArrayList;

public final class RecordList {

    private byte[] data;
    private ArrayList<RecordEntry> slots = new ArrayList<>();
    private RecordEntry current;
    private boolean valid = true;

    // Each 4-byte entry holds a 5-bit id in the top bits of the first byte, a first and last index,
    // and how many of the leading entries in that range are flagged.
    public RecordList(byte[] data) {
        // Null input, or a length not divisible by 4, leaves the list empty; a zero-length array
        // yields no slots, so acquire returns null at once.
        if (data == null || data.length % 4 != 0) {
            this.valid = false;
        } else {
            this.data = data;
            this.slots = new ArrayList<>();
            for (int i = 0; i < data.length; i += 4) {
                byte start = (byte) ((data[i] >> 3) & 0x1F);
                byte first = data[i + 1];
                byte last = data[i + 2];
                byte offlineOnly = data[i + 3];
                // Bytes are signed, so an index of 0x80 or more is negative and rejected, and one
                // bad group clears the slots built from earlier groups. Example: 08 01 03 02 gives
                // id 1 and indexes 1 to 3, with the first two flagged.
                if (start <= 0 || start >= 31 || first <= 0 || last <= 0 || first > last || offlineOnly < 0 || offlineOnly > (last - first + 1)) {
                    this.slots.clear();
                    this.valid = false;
                    return;
                } else {
                    for (int j = first; j <= last; j++) {
                        boolean flag = false;
                        if (offlineOnly > 0) {
                            flag = true;
                            offlineOnly--;
                        }
                        this.slots.add(new RecordEntry(start, (byte) j, flag));
                    }
                }
            }
        }
    }

    /**
     * Returns null once all slots are taken; current still holds the last slot handed out, and
     * takeAll leaves it unchanged.
     */
    public final RecordEntry acquire() {
        for (RecordEntry slot : this.slots) {
            if (!slot.isTaken()) {
                slot.take();
                this.current = slot;
                return slot;
            }
        }
        return null;
    }

    public final boolean isCurrentFlagged() {
        return current != null && current.isFlagged();
    }

    public final boolean allTaken() {
        for (RecordEntry slot : this.slots) {
            if (!slot.isTaken()) {
                return false;
            }
        }
        return true;
    }

    public final void takeAll() {
        for (RecordEntry slot : this.slots) {
            slot.take();
        }
    }

}
