package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF000011. */
public class ActionCommand extends Command {
    public ActionCommand(final ByteData value) {
        super(-16777199, value);
    }
}
