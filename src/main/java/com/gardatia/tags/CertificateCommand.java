package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 5F30. */
public class CertificateCommand extends Command {
    public CertificateCommand(final ByteData value, final Command parent) {
        super(24368, value, parent);
    }
}
