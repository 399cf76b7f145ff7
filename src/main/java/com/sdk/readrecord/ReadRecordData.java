package com.sdk.readrecord;

import com.sdk.filelocator.RecordLayout;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the read-record steps share: the card's application file locator, the files it names
 * (ApplicationFileLocatorCheck splits it by the record layout) and the TLVs of the record just
 * read (DuplicateTagCheck compares them with those collected before).
 */
public final class ReadRecordData {
    public final RecordLayout layout = new RecordLayout();
    public Tlv applicationFileLocator;
    public List<ReadRecordParameter> readRecordParameters = Collections.emptyList();
    public List<Tlv> recordTlvs = new ArrayList<>();

    public ReadRecordData(final Tlv applicationFileLocator) {
        this.applicationFileLocator = applicationFileLocator;
    }
}
