/*
 * Receives the result of a nonce request and copies the raw bytes of the result's element into
 * NonceGenerator.generateNonce's one-element array. The handlers run during construction. Failure
 * rethrows the request's error as DispatchException. A static helper also reads elapsed realtime
 * and caches the value across calls.
 */
package com.s.ge;

import android.os.SystemClock;

import com.s.ez.StateDispatcher;
import com.s.dispatch.ValueResult;
import com.s.exceptions.DispatchException;
import com.s.logging.Logger;
import com.s.protocol.ErrorResult;
import com.s.protocol.Request;
import com.s.protocol.Result;

public final class NonceCallback extends StateDispatcher {
    /**
     * Counts calls to realtimeStamp; the field is static, so every instance shares it.
     */
    public static int callCount;
    public static int cachedRealtime;
    private byte[][] dataHolder;
    private Request request;
    private NonceGenerator generator;

    NonceCallback(NonceGenerator generator, Result result, Request request, byte[][] dataHolder) {
        // Fields are set before super(), which dispatches on the result.
        this.generator = generator;
        this.request = request;
        this.dataHolder = dataHolder;
        super(result);
    }

    // Refreshes the cached value only once every 7604852 calls.
    public static int realtimeStamp() {
        int count = callCount;
        // Call 0 reads the clock, calls 1 to 7604851 return the cached value, and call 7604852
        // reads the clock again.
        int remainder = count % 7604852;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedRealtime;
        }
        // elapsedRealtime returns a long, and the cast keeps only its low 32 bits.
        return cachedRealtime = (int)SystemClock.elapsedRealtime();
    }

    @Override
    public final void onFailure() {
        Exception error = ((ErrorResult)this.request.getResult()).error;
        Logger logger = this.generator.logger;
        throw new DispatchException(error);
    }

    @Override
    public final void onSuccess() {
        Logger logger = this.generator.logger;
        byte[][] holder = this.dataHolder;
        // The element's value bytes become the nonce that generateNonce returns.
        byte[] nonce = ((ValueResult)this.request.getResult()).element.value().array();
        holder[0] = nonce;
    }

    @Override
    public final void onOther() {
    }
}
