/*
 * Reads terminal capability bits from the first two bytes of a TLV's content into boolean fields,
 * using a ByteSequence of length 2. Each field mirrors one Slot of one byte's ByteInfo.
 */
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
    /**
     * This field is never assigned, so it stays 0, and every read through it below uses the first
     * byte.
     */
    private int tagIndex;

    public TerminalCapabilities(Tlv tlv) {
        // A null TLV is passed on as null bytes.
        this(tlv != null ? tlv.getContent() : null);
    }

    private TerminalCapabilities(byte[] bytes) {
        super(bytes, 2);
        this.version = 1;

        // The first byte supplies eight flags, from EIGHTH down to FIRST. The second byte supplies
        // only fallback and terminalFlag, from its EIGHTH and SEVENTH slots.
        this.cardholderPresent = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.EIGHTH);
        this.pinBypass = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.SEVENTH);
        this.chipEnabled = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.SIXTH);
        this.contactless = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.FIFTH);
        this.magstripe = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.FOURTH);
        this.signature = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.THIRD);
        this.offline = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.SECOND);
        this.pin = ((ByteInfo) getByteInfoList().get(tagIndex)).isSet(ByteInfo.Slot.FIRST);
        this.fallback = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Slot.EIGHTH);
        this.terminalFlag = ((ByteInfo) getByteInfoList().get(1)).isSet(ByteInfo.Slot.SEVENTH);
    }
}
