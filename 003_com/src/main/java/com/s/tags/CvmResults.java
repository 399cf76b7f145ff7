package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F34. */
public class CvmResults extends Command {
    public CvmResults(final ByteData value) {
        super(40756, value);
    }
}
