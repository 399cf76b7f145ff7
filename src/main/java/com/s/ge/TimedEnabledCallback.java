/*
 * Receives the result of a verify request and writes the element's enabled flag into
 * DefaultCryptoOperations.verify's one-element boolean array. The handlers run during
 * construction. Failure rethrows the request's error as DispatchException. The third handler
 * leaves the caller's default of false in place. A static helper caches the process start uptime
 * and refreshes it after a fixed number of calls.
 */
package com.s.ge;

import android.os.Process;

import com.s.ez.StateDispatcher;
import com.s.dispatch.ValueResult;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;
import com.gardatia.tags.BooleanBaseCommand;

public final class TimedEnabledCallback extends StateDispatcher {
    public static int cachedStartUptime;
    /**
     * Shared by every instance because the field is static; startUptime increments it on each
     * call.
     */
    public static int callCount;
    private boolean[] dataHolder;
    private Request request;
    private DefaultCryptoOperations operations;

    TimedEnabledCallback(DefaultCryptoOperations operations, Result result, Request request, boolean[] dataHolder) {
        // Fields are set before super(), which dispatches on the result.
        this.operations = operations;
        this.request = request;
        this.dataHolder = dataHolder;
        super(result);
    }

    // Refreshes the cached value only once every 5701661 calls.
    public static int startUptime() {
        int count = callCount;
        // Call 0 reads the platform value, calls 1 to 5701660 return the cached value, and call
        // 5701661 reads it again.
        int remainder = count % 5701661;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedStartUptime;
        }
        // getStartUptimeMillis returns a long, and the cast keeps its low 32 bits.
        return cachedStartUptime = (int)Process.getStartUptimeMillis();
    }

    @Override
    public final void onFailure() {
        Exception error = ((ErrorResult)this.request.getResult()).error;
        Logger logger = this.operations.logger;
        throw new DispatchException(error);
    }

    @Override
    public final void onSuccess() {
        boolean[] holder = this.dataHolder;
        // The element must be a BooleanBaseCommand. Otherwise the cast throws, and verify reports
        // the failure as SessionException.
        holder[0] = ((BooleanBaseCommand)((ValueResult)this.request.getResult()).element).isEnabled();
        Logger logger = this.operations.logger;
        boolean enabled = this.dataHolder[0];
    }

    @Override
    public final void onOther() {
        Logger logger = this.operations.logger;
    }
}
