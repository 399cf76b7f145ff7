/*
 * Turns the application file locator into a list of record-read parameters. readTlv supplies the
 * stored locator, or a TLV holding only the tag when none is stored. onApproved splits the content
 * into RecordLayout-sized records, turns each into a ReadRecordParameter, stores the list on
 * ReadRecordData, then calls the base class. onDeclined marks the card read, sends a card-read-OK
 * remove-card UI request and finishes.
 */
package com.sdk.filelocator;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.gardatia.kernel.TlvCheckStep;
import com.sdk.readrecord.ReadRecordData;
import com.sdk.readrecord.ReadRecordParameter;
import com.sdk.flow.FinishReason;
import com.sdk.flow.Finishable;
import com.s.ec.TransactionContext;
import com.sdk.util.Bytes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class ApplicationFileLocatorCheck extends TlvCheckStep<ReadRecordData> {
    @Override
    public final void onDeclined(Tlv tlv, TransactionContext<ReadRecordData> s) {
        s.markCardRead();
        s.sendUiRequest(new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD,
                UiRequest.Status.CARD_READ_SUCCESSFULLY));
        s.finish();
    }

    @Override
    public final void onApproved(Tlv tlv, TransactionContext<ReadRecordData> s) {
        ReadRecordData data = s.data();
        RecordLayout layout = data.layout;
        byte[] content = tlv.getContent();
        List parameters;
        if (content != null) {
            // The locator consists of whole records only
            if (content.length % layout.recordLength != 0) {
                // Returns before readRecordParameters is set and before the base onApproved runs.
                Finishable.DefaultImpls.finish(s, FinishReason.DATA_ERROR, null, false, 6);
                return;
            }
            ArrayList records = new ArrayList<>(content.length / layout.recordLength);
            // Stepping the indices by the record length gives each record's start; 8 bytes give
            // starts 0 and 4, with last landing exactly on 4.
            IntProgression progression = RangesKt.step((IntProgression) ArraysKt.getIndices(content), layout.recordLength);
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // Each record of the locator describes one file to read
            if (step >= 0 ? first <= last : first >= last) {
                while (true) {
                    // Worked record [0x18, 0x01, 0x03, 0x01]: 0x18 >> 3 gives indicator 3. Because
                    // & binds tighter than |, (0x18 & 0xF8) | 0x04 gives 0x1C. The record then
                    // yields start 1, end 3 and count 1.
                    int shortFileIndicator = Bytes.toUnsigned(content[first]) >> layout.shiftBits;
                    int referenceControlParameter = Bytes.toUnsigned(content[first]) & layout.bitMask | layout.bitsOr;
                    int startRecord = Bytes.toUnsigned(content[first + layout.firstOffset]);
                    int endRecord = Bytes.toUnsigned(content[first + layout.secondOffset]);
                    int odaRecordsCount = Bytes.toUnsigned(content[first + layout.thirdOffset]);
                    records.add(new ReadRecordParameter(referenceControlParameter, startRecord, endRecord,
                            shortFileIndicator, odaRecordsCount));
                    // last is always an exact record start, so equality ends the loop after the
                    // final record.
                    if (first == last) {
                        break;
                    }

                    first += step;
                }
            }

            parameters = (List) records;
        } else {
            // Null content is not an error: the list is empty and processing still reaches the
            // base class.
            parameters = CollectionsKt.emptyList();
        }

        data.readRecordParameters = parameters;
        super.onApproved(tlv, s);
    }

    @Override
    protected final Tlv readTlv(TransactionContext<ReadRecordData> s) {
        Tlv tlv = s.data().applicationFileLocator;
        return tlv == null ? new Tlv(EmvTag.APPLICATION_FILE_LOCATOR.tag()) : tlv;
    }

    @Override
    protected final String getName() {
        return "ApplicationFileLocatorCheck";
    }

    public ApplicationFileLocatorCheck() {
        super(null, null, 3);
    }
}
