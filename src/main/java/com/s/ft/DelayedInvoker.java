package com.s.ft;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.codec.CipherState;
import com.s.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
  * Thread that schedules a single call to a {@link TimeoutListener}
  * after the given delay.
  */
public final class DelayedInvoker extends Thread {
    private long delayMillis;
    Timer timer;
    TimeoutListener listener;

    public DelayedInvoker(long delayMillis, TimeoutListener listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
        timer = new Timer();
    }

        private final com.s.logging.Logger tracker = com.s.logging.Logger.getLogger(this);
    private static char xorKeyA = '\u53f4';
    private static char xorKeyB = '\u02a2';
    private static char xorKeyC = '\ue510';
    private static char xorKeyD = '\u7c43';

    @Override
	public final void run() {
        try {
            timer
                    .schedule(
                            new TimerTask() {
                                @Override
                                public final void run() {
                                    listener.onTimeout();
                                }
                            },
                            delayMillis
                    );
        } catch (IllegalStateException e) {
            try {
                int length = 10 - Color.red(0);
                Object[] result = new Object[1];
                decode(length, "", result);
                // Calls a no-argument Throwable method, looked up by its decoded name, on the exception
                Throwable.class.getMethod((String) result[0], (Class<?>[]) null).invoke(e, (Object[]) null);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(invocationError);
            }
        }
    }

    /**
     * Decodes an obfuscated string and stores its first {@code length} characters in {@code result[0]}.
     */
    private static void decode(int length, String encoded, Object[] result) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < input.length) {
                block[0] = input[state.position];
                block[1] = input[state.position + 1];
                int sum = 58224;
                // 16 rounds over each two-character block
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyD ^ 0x60d58d4708335020L);
                    int shiftedLeft = left >>> 5;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) xorKeyB;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        Object method = MethodCache.get(-1327095778);
                        if (method == null) {
                            int loadLength = 22 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char loadKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 18293);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.load(loadLength, loadKey,
                                    45426 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 461785819,
                                    false, "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyA ^ 0x60d58d4708335020L);
                    int shiftedRight = newRight >>> 5;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) xorKeyC;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = MethodCache.get(-1327095778);
                        if (method == null) {
                            method = MethodCache.load(TextUtils.indexOf("", '0', 0, 0) + 24,
                                    (char) (18293 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45426, 461785819,
                                    false, "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                output[state.position] = block[0];
                output[state.position + 1] = block[1];
                try {
                    // Advances the state to the next block
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1420008575);
                    if (method == null) {
                        method = MethodCache.load((KeyEvent.getMaxKeyCode() >> 16) + 23,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                77113 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -3934534, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
