package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F21. */
public class TimeoutThreeConfig extends Command {
    public TimeoutThreeConfig(final ByteData value) {
        super(40737, value);
    }
}
