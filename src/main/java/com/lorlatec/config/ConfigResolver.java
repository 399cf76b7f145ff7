/*
 * Builds a ReaderConfig for the current transaction from the TAG_LIST, AID and UDID TLVs, the
 * terminal configuration's country code and application version, and the transaction type.
 * Separately, currentSeed keeps a static call counter and a cached value taken from the process
 * start time, shared by every caller without synchronization.
 */
package com.lorlatec.config;

import android.os.Process;

import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.core.emv.tlv.TlvTag;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.dq.ByteCodec;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

/**
 * Configuration resolver that builds ReaderConfig from terminal and TLV data.
 * Also keeps a call counter and a cached process start time.
 */
@SuppressWarnings("unchecked")
public final class ConfigResolver implements Resolver {

    public static int counter;
    public static int seed;

    @Override
    public Object resolve(TransactionContext ctx) {
        ProcessingData data = ctx.processingData();
        TerminalConfiguration termConfig = ctx.getConfig().getTerminalConfiguration();

        Tlv tagList = data.findTlv(TlvTag.TAG_LIST.id());
        Tlv aidTlv = data.findTlv(TlvTag.AID.id());
        String appVersion = termConfig.getApplicationVersionNumber();
        Tlv udidTlv = data.findTlv(TlvTag.UDID.id());

        // A missing TAG_LIST TLV reaches TerminalCapabilities as null content.
        TerminalCapabilities usageControl = new TerminalCapabilities(tagList);
        byte[] aid = aidTlv != null ? aidTlv.getContent() : null;
        String countryCode = termConfig.getCountryCode();
        TransactionType type = ctx.getTransactionData().getType();
        String formattedType = null;

        byte[] udidContent = udidTlv != null ? udidTlv.getContent() : null;
        if (udidContent != null) {
            formattedType = ByteCodec.toHex(udidContent);
        }
        // A missing or content-less UDID becomes an empty string, so ReaderConfig never gets null
        // for this argument.
        if (formattedType == null) {
            formattedType = "";
        }

        return new ReaderConfig(usageControl, aid, countryCode, type, formattedType, appVersion);
    }

    /**
     * Returns the cached process start time, refreshing it on every 6731287th call.
     */
    public static int currentSeed() {
        int previous = counter;
        // The counter is read before it is incremented, so the very first call refreshes, and so
        // do calls that find the counter at 6731287, 2×6731287 and so on. For example, a counter
        // of 6731287 gives remainder 0, so the seed is reloaded.
        int remainder = previous % 6731287;
        counter = previous + 1;
        if (remainder != 0) {
            return seed;
        }
        // The int cast keeps only the low 32 bits of the start time value.
        return seed = (int) Process.getStartElapsedRealtime();
    }
}
