package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;
import com.s.hi.UiMessage;
import com.zalratec.codes.UiStatus;

/**
 * The user interface request data (DF8116): message identifier, status, hold time (3 bytes),
 * language preference (8), value qualifier, value (6) and currency code (2).
 */
public class UiRequestData extends Command {
    public UiRequestData(final ByteData value) {
        super(14647574, value.isEmpty()
                ? ByteData.fromHex("FFFF000000" + "0000000000000000" + "00" + "000000000000" + "0000") : value);
    }

    public final void setMessageIdentifier(final UiMessage message) {
        value().bytes()[0] = message.getCode();
    }

    public final void setStatus(final UiStatus status) {
        value().bytes()[1] = status.getCode();
    }

    public final void setHoldTime(final ByteData holdTime) {
        value().write(2, holdTime.bytes(), 0, 3);
    }
}
