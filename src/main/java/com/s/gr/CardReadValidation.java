package com.s.gr;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.hi.KernelError;
import com.s.logging.Logger;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.MacCommand;
import com.gardatia.tags.ReaderFlag;
import com.s.bytes.ByteData;

import java.util.Optional;

/**
 * Reports CARD_DATA_ERROR when the kernel flag under -16777197 is set and the card's tag list
 * 40778 is missing or lacks 130.
 */
public final class CardReadValidation implements Assessment {
    public static int callCount;
    public static int cachedThreadId;

    private final Logger sdkInfo =
        Logger.create(
            "ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4");

    /** Card data */
    private TagStore tagStore;

    /** Builds the response based on the action result. */
    private ResponseBuilder responseBuilder;

    /** Kernel data */
    private TagStore dataStore;

    /** The card read check constructor. */
    public CardReadValidation(final ActionContext context) {
        final TransactionData transactionData = (TransactionData) context.session();
        this.tagStore = transactionData.getCardTags();
        this.responseBuilder = transactionData.responseBuilder;
        this.dataStore = transactionData.getKernelTags();
    }

    /** Reports a card data error when the flag is set and the tag list check fails. */
    private Optional<DeviceMap> validateCardRead() {
        // The kernel tag must exist and be a ReaderFlag. Otherwise the cast or the isSet() call
        // throws.
        final ReaderFlag flag =
            (ReaderFlag) dataStore.getTag(Integer.valueOf(-16777197));
        // Because of the short-circuit, the tag list is read only when the flag is set.
        if (flag.isSet() && !isTagListValid()) {
            return Optional.of(this.responseBuilder
                .buildError(KernelError.CARD_DATA_ERROR));
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return this.validateCardRead();
    }

    /**
     * Checks the tag list 40778 read from the card.
     *
     * @return false if the tag list is missing, else whether its value holds 130
     */
    private boolean isTagListValid() {
        final MacCommand afl =
            (MacCommand) tagStore.getTag(Integer.valueOf(40778));
        // A missing tag list counts as invalid, so with the flag set it reports CARD_DATA_ERROR.
        if (afl == null) {
            return false;
        }
        return afl.getConnection().contains(ByteData.fromInt(130));
    }

    /** Returns the calling thread id, read again once every 6275455 calls. */
    public static int threadId() {
        int count = callCount;
        // Uses the same caching as TerminalDataValidation.threadId, with its own counters and a
        // period of 6275455.
        int remainder = count % 6275455;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
    }
}
