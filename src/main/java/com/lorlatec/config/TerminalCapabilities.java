package com.lorlatec.config;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dn.ByteInfo;
import com.s.ds.ByteSequence;

/**
 * Configuration container representing terminal capabilities.
 * Contains flags for various payment methods and settings, read from the first two bytes.
 */
public final class TerminalCapabilities extends ByteSequence {
    public final boolean chipEnabled;
    public final boolean magstripe;
    public final boolean contactless;
    public final boolean signature;
    public final boolean pin;
    public final boolean fallback;
    public final boolean terminalFlag;
    private final int version;
    private final boolean offline;
    private final boolean cardholderPresent;
    private final boolean pinBypass;
    private int tagIndex;

    public TerminalCapabilities(Tlv tlv) {
        this(tlv != null ? tlv.getContent() : null);
    }

    private TerminalCapabilities(byte[] bytes) {
        super(bytes, 2);
        this.version = 1;

        final ByteInfo.Slot slot3 = ByteInfo.Slot.EIGHTH;
        final ByteInfo.Slot slot5 = ByteInfo.Slot.SEVENTH;
        final ByteInfo.Slot slot1 = ByteInfo.Slot.SIXTH;
        final ByteInfo.Slot slot4 = ByteInfo.Slot.FIFTH;
        final ByteInfo.Slot slot2 = ByteInfo.Slot.FOURTH;
        final ByteInfo.Slot slot6 = ByteInfo.Slot.THIRD;
        final ByteInfo.Slot slot8 = ByteInfo.Slot.SECOND;
        final ByteInfo.Slot slot7 = ByteInfo.Slot.FIRST;

        this.cardholderPresent = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot3);
        this.pinBypass = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot5);
        this.chipEnabled = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot1);
        this.contactless = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot4);
        this.magstripe = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot2);
        this.signature = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot6);
        this.offline = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot8);
        this.pin = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(slot7);
        this.fallback = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Slot.EIGHTH);
        this.terminalFlag = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Slot.SEVENTH);
    }
}
