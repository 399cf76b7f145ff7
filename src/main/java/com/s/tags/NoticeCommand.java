package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF000012. */
public class NoticeCommand extends Command {
    public NoticeCommand(final ByteData value) {
        super(-16777198, value);
    }
}
