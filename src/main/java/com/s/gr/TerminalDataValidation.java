/*
 * Assessment that returns a TERMINAL_DATA_ERROR end-application outcome when tag 40759 is absent
 * from the kernel store, and an empty Optional otherwise. The static threadId helper caches the
 * Android thread id in shared static fields and reads it again only on some calls.
 */
package com.s.gr;

import com.s.runtime.ActionContext;
import com.s.assessment.Assessment;
import com.s.hi.KernelError;
import com.s.logging.Logger;
import com.s.gs.ResponseBuilder;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.gardatia.tags.DeviceMap;

import java.util.Objects;
import java.util.Optional;

public final class TerminalDataValidation implements Assessment {
    /**
     * Both static fields are shared by all instances and callers of threadId.
     */
    public static int cachedThreadId;
    public static int callCount;

    private final Logger sdkInfo =
        Logger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4");

    /** local tagStore instance */
    private TagStore tagStore;

    /** Builds the response based on the action result. */
    private ResponseBuilder responseBuilder;

    /** The check constructor. */
    public TerminalDataValidation(final ActionContext context) {
        final TransactionData transactionData = (TransactionData) context.session();
        // This check reads the kernel store.
        this.tagStore = transactionData.getKernelTags();
        this.responseBuilder = transactionData.responseBuilder;
    }

    /** Checks that the tag 40759 is present. */
    private Optional<DeviceMap> checkTerminalData() {
        if (Objects.isNull(tagStore.getTag(Integer.valueOf(40759)))) {
            return Optional.of(this.responseBuilder
                .buildError(KernelError.TERMINAL_DATA_ERROR));
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return this.checkTerminalData();
    }

    /** Returns the calling thread id, read again once every 7467995 calls. */
    public static int threadId() {
        int count = callCount;
        // Example: call 0 gives remainder 0 and reads the id; calls 1 to 7467994 return the cached
        // value; call 7467995 reads it again.
        int remainder = count % 7467995;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedThreadId;
        }
        // Stores and returns the fresh id in one expression.
        return cachedThreadId = android.os.Process.myTid();
    }
}
