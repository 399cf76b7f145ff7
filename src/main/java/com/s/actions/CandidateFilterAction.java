/*
 * Filters candidate pairs for a contactless transaction and then hands control to the transaction
 * runner. Each card-side option in the connected session is paired with each terminal entry,
 * matchesTag decides whether the two fit, and every fitting pair is added to the session's store.
 * A pair fits when three checks pass: the terminal entry's 156 connection matches the session
 * command, the identifiers agree, and the value expected from the card's kernel identifier equals
 * the terminal entry's 14647564 value. Static counters shared by all instances are stepped on each
 * call and choose between branches. Every throwable leaves unchanged through rethrow.
 */
package com.s.actions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.callback.ResultCallback;
import com.s.ei.SizeHolder;
import com.s.emv.Connection;
import com.s.flow.Step;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.reflect.MethodCache;
import com.s.session.Session;
import com.s.state.ConnectedSession;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.TlvEntry;
import com.s.util.Seeds;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

/**
 * Flow step that fills the session store with matching card and terminal pairs, then passes
 * control to the runner given at construction.
 */
public final class CandidateFilterAction implements Step {
    /**
     * Branch counters. Each update adds a constant to the other counter of its pair and keeps the
     * remainder modulo 128, so all four stay within 0..127. The parity of the new value picks the
     * branch that follows. They are static, so every instance steps the same values.
     */
    private static int stepA;
    private static int stepB = 1;
    private static int stateA;
    private static int stateB = 1;
    /**
     * Source characters for decryptString, which reads from this table at an offset the caller
     * gives. A read past its six entries throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {'\uaf25', '\u127f', '\uc546', '\u781e', '\u8991', '\u34c1'};
    /**
     * Passed to the per-character decoding call in decryptString, together with each character
     * position and the key character.
     */
    private static long longKey = -8552047530627598290L;
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    /**
     * Runner that receives the unchanged message, session and callback once pairing has finished.
     */
    private final RunTransactionAction delegate;

    public CandidateFilterAction(final RunTransactionAction runTransactionAction) {
        delegate = runTransactionAction;
    }

    /**
     * Requires a ConnectedSession whose sessions, terminalEntries, command and sessionStore are
     * set. Any other Session type fails on the cast with ClassCastException before anything is
     * stored.
     */
    @Override
    public void process(final Message transactionMessage, final Session session, final ResultCallback builder) {
        try {
            int i = stateA + 9;
            stateB = i % 128;
            int i1 = i % 2;
            Throwable e;
            try {
                ConnectedSession connectedSession = (ConnectedSession) session;
                try {
                    // Read once and reused by the inner loop, so every card option is compared
                    // against the same list. With 3 options and 4 terminal entries, the inner body
                    // runs 12 times.
                    List terminalEntries = connectedSession.terminalEntries;
                    // Stores every card option / terminal entry pair whose identifiers match.
                    connectedSession.sessions.forEach(cardOption -> {
                        // The parity of the new stateA chooses which of two pairing loops runs for
                        // this card option. Both loops test and store pairs in the same way.
                        int i4 = stateA + 117;
                        stateB = i4 % 128;
                        if (i4 % 2 == 0) {
                            terminalEntries.forEach((Consumer<DeviceMap>) newTerminal -> {
                                int i5 = stateB + 7;
                                stateA = i5 % 128;
                                if (i5 % 2 != 0) {
                                    matchesTag(connectedSession.command.getConnection(), (TlvEntry) cardOption, newTerminal);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // A card option can be stored with several terminal entries, and a
                                // terminal entry with several options. add runs once for each
                                // matching pair, in the iteration order of the two collections.
                                if (matchesTag(connectedSession.command.getConnection(), (TlvEntry) cardOption, newTerminal)) {
                                    connectedSession.sessionStore.add((TlvEntry) cardOption, newTerminal);
                                    int i6 = stateB + 7;
                                    stateA = i6 % 128;
                                    int i7 = i6 % 2;
                                }
                                int i6 = stateA + 43;
                                stateB = i6 % 128;
                                if (i6 % 2 == 0) {
                                    throw null;
                                }
                            });
                            ((Object) null).hashCode();
                            throw null;
                        }
                        terminalEntries.forEach((Consumer<DeviceMap>) newTerminal -> {
                            int i5 = stateB + 7;
                            stateA = i5 % 128;
                            if (i5 % 2 != 0) {
                                matchesTag(connectedSession.command.getConnection(), (TlvEntry) cardOption, newTerminal);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (matchesTag(connectedSession.command.getConnection(), (TlvEntry) cardOption, newTerminal)) {
                                // PrepareTransactionAction assigns a new SessionStore to this
                                // field, so pairs stored here are added to the store it created.
                                connectedSession.sessionStore.add((TlvEntry) cardOption, newTerminal);
                                int i6 = stateB + 7;
                                stateA = i6 % 128;
                                int i7 = i6 % 2;
                            }
                            int i6 = stateA + 43;
                            stateB = i6 % 128;
                            if (i6 % 2 == 0) {
                                throw null;
                            }
                        });
                    });
                } catch (final Throwable throwable) {
                    // Failures from the loops leave here, so the runner below is not called when
                    // matching or storing throws.
                    throw throwable;
                }
            } catch (final Throwable throwable) {
                e = throwable;
                throw e;
            }
            int i2 = stateB + 123;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            try {
                // Runs only after every card option has been compared with every terminal entry,
                // so the runner sees the completed store.
                delegate.runTransaction(transactionMessage, session, builder);
                return;
            } catch (final Throwable throwable) {
                e = throwable;
            }
            throw e;
        } catch (final Throwable throwable) {
            // Any throwable, checked or not, is thrown on unchanged through rethrow rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Decodes {@code digest} characters of the obfuscated char table, starting at {@code hash},
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decryptString(final char c, final int digest, final int hash, final Object[] out) {
        try {
            // theSize.index is the shared loop position. Neither loop changes it directly, so the
            // method invoked with theSize must advance it; otherwise a loop never reaches digest.
            SizeHolder theSize = new SizeHolder();
            // digest is the output length, with one decoded value per character. A digest of 0
            // gives an empty string at once, and a negative value throws
            // NegativeArraySizeException here.
            long[] decryptByte = new long[digest];
            theSize.index = 0;
            Throwable e;
            while (true) {
                // Second phase: once every position has a decoded value, the index restarts at 0
                // and the values are copied into a char array.
                if (theSize.index >= digest) {
                    char[] test = new char[digest];
                    theSize.index = 0;
                    while (true) {
                        if (theSize.index >= digest) {
                            // The string is returned only through out[0], so the caller must pass
                            // an array of length at least 1.
                            out[0] = new String(test);
                            return;
                        }
                        int i2 = stepA + 117;
                        stepB = i2 % 128;
                        if (i2 % 2 == 0) {
                            test[theSize.index] = (char) (int) decryptByte[theSize.index];
                            try {
                                Object[] args = {theSize, theSize};
                                Object o = MethodCache.find(-1647053979);
                                if (o == null) {
                                    o = MethodCache.load(Color.red(0) + 50,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            18086 - (android.os.Process.myTid() >> 22), 917739936, false, "u",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o).invoke(null, args);
                            } catch (Throwable throwable) {
                                e = throwable;
                                break;
                            }
                            int i3 = 21 / 0;
                            continue;
                        }
                        // The cast keeps the low 16 bits of the decoded long as the output
                        // character.
                        test[theSize.index] = (char) (int) decryptByte[theSize.index];
                        try {
                            Object[] args = {theSize, theSize};
                            Object o = MethodCache.find(-1647053979);
                            if (o == null) {
                                o = MethodCache.load((ViewConfiguration.getTapTimeout() >> 16) + 50,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        18086 - (ViewConfiguration.getFadingEdgeLength() >> 16), 917739936, false, "u",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable throwable) {
                            e = throwable;
                            break;
                        }
                    }
                    break;
                }
                // The parity of the new stepA chooses how the table offset is formed for this
                // position.
                int i2 = stepB + 77;
                stepA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = theSize.index;
                    char tableChar = charTable[hash / i3];
                    long longValue;
                    try {
                        Object[] args = {(int) tableChar};
                        // find returns null until the method is available; load then builds it
                        // from these arguments. The same id is looked up on every pass.
                        Object o = MethodCache.find(-1107033964);
                        if (o == null) {
                            int i4 = TextUtils.indexOf("", "", 0) + 23;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            o = MethodCache.load(i4,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47212),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36013, 358902353,
                                    false, "s", new Class[]{int.class});
                        }
                        // The first call maps the table character to a long. The second call
                        // combines that value with the position, longKey and the key character c.
                        longValue = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break;
                    }
                    long l = i3;
                    long l1 = longKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object o = MethodCache.find(1984817597);
                        if (o == null) {
                            o = MethodCache.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17,
                                    (char) Color.red(0), 77678 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    -584219784, false, "p", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break;
                    }
                    // Written at the position read before the index is advanced, so each slot is
                    // filled once.
                    decryptByte[i3] = longValue1;
                    try {
                        Object[] args = {theSize, theSize};
                        Object o = MethodCache.find(-1647053979);
                        if (o == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o = MethodCache.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18086, 917739936, false, "u",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) o).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        e = throwable;
                    }
                } else {
                    int i3 = theSize.index;
                    // Reads charTable[hash + position]. With hash 0 and digest 2, entries 0 and 1
                    // are used; a hash plus digest above 6 runs past the table.
                    char tableChar = charTable[hash + i3];
                    long longValue;
                    try {
                        Object[] args = {(int) tableChar};
                        Object o = MethodCache.find(-1107033964);
                        if (o == null) {
                            int i4 = View.MeasureSpec.getMode(0) + 23;
                            char keyChar = (char) (47213 - TextUtils.indexOf("", ""));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            o = MethodCache.load(i4, keyChar,
                                    36014 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    358902353, false, "s", new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break;
                    }
                    long l = i3;
                    long l1 = longKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object o = MethodCache.find(1984817597);
                        if (o == null) {
                            o = MethodCache.load(16 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    MotionEvent.axisFromString("") + 77679, -584219784, false, "p",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        longValue1 = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break;
                    }
                    decryptByte[i3] = longValue1;
                    try {
                        Object[] args = {theSize, theSize};
                        Object o = MethodCache.find(-1647053979);
                        if (o == null) {
                            o = MethodCache.load(50 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 18086, 917739936, false, "u",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) o).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        e = throwable;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception from the invoked method in
            // InvocationTargetException. When there is a cause, it is thrown instead of the
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks whether the card option matches the terminal entry and whether the entry's
     * kernel identifier agrees with the one expected from the card option.
     */
    private boolean matchesTag(final Connection details, final TlvEntry entry, final DeviceMap newTerminal) {
        try {
            // These values set the key character, length and offset used to decode the default
            // expected value held in string.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char ch = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27234);
            int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
            int green = Color.green(0);
            Object[] arrobject = new Object[1];
            decryptString(ch, i, green, arrobject);
            // string holds the value that the terminal entry's 14647564 connection must equal at
            // the end. The kernel identifier checks below may replace it.
            String string = ((String) arrobject[0]).intern();
            Throwable e;
            failed: {
                noMatch: {
                    try {
                        Connection newConnection = entry.getConnection();
                        // Keys -16777215 and 156 are read without a null check. A terminal entry
                        // lacking either fails with NullPointerException, which leaves through
                        // rethrow instead of returning false.
                        Connection newConnection2 = newTerminal.get(-16777215).getConnection();
                        newConnection.getValue();
                        newConnection2.getValue();
                        newTerminal.get(156).getConnection().getValue();
                        details.getValue();
                        newTerminal.get(14647564);
                        // Requires the terminal's 156 connection to match the session command, and
                        // the identifiers to agree. They agree if equal ignoring case, or if the
                        // card's is longer and starts with the terminal's. Example: terminal
                        // A000000003 and card A0000000031010 pass by prefix, while two different
                        // values of equal length fail. The prefix test is case-sensitive.
                        if ((newTerminal.get(156).getConnection().matches(details) && (newConnection2.getValue()
                                .equalsIgnoreCase(newConnection.getValue())
                                || newConnection.length() > newConnection2.length()
                                && newConnection.getValue().startsWith(newConnection2.getValue()))
                                ? 1 : 0) == 0) {
                            break noMatch;
                        }
                    } catch (Throwable throwable) {
                        e = throwable;
                        break failed;
                    }
                    int i1 = stateB + 109;
                    stateA = i1 % 128;
                    int i2 = i1 % 2;
                    try {
                        // A terminal entry without a 14647564 entry never matches.
                        if (newTerminal.get(14647564) == null) {
                            break noMatch;
                        }
                    } catch (Throwable throwable) {
                        e = throwable;
                        break failed;
                    }
                    int i3 = stateB + 21;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    Command command;
                    byte[] byArray;
                    compare: {
                        int i5;
                        updateState: {
                            checkByte: {
                                compareDefault: {
                                    byte by;
                                    checkFirstByte: {
                                        try {
                                            command = newTerminal.get(14647564);
                                            byArray = entry.getKernelIdentifier().toBytes();
                                            // For a null or empty kernel identifier, the command
                                            // value is compared exactly with the default string.
                                            // On a mismatch, string becomes a second decoded
                                            // value, and the final comparison checks against that.
                                            if (byArray != null && byArray.length != 0) {
                                                by = byArray[0];
                                                // A first byte of 0 goes straight to the default
                                                // comparison; any other byte goes to the test for
                                                // 64.
                                                if (by != 0) {
                                                    break checkFirstByte;
                                                }
                                                break compareDefault;
                                            }
                                            if (!command.getConnection().getValue().equals(string)) {
                                                char keyChar = (char) TextUtils.indexOf("", "", 0);
                                                int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
                                                int i7 = 2 - (android.os.Process.myTid() >> 22);
                                                Object[] decoded = new Object[1];
                                                decryptString(keyChar, i6, i7, decoded);
                                                string = ((String) decoded[0]).intern();
                                                break compare;
                                            }
                                        } catch (Throwable throwable) {
                                            e = throwable;
                                            break failed;
                                        }
                                        i5 = stateB + 83;
                                        break updateState;
                                    }
                                    int i6 = stateA + 53;
                                    stateB = i6 % 128;
                                    int i7 = i6 % 2;
                                    try {
                                        // Bytes other than 64 skip the default comparison and are
                                        // mapped by the checks below. A byte of 64, like 0, first
                                        // tries the default string.
                                        if (by != 64) {
                                            break checkByte;
                                        }
                                    } catch (Throwable throwable) {
                                        e = throwable;
                                        break failed;
                                    }
                                }
                                try {
                                    // An exact, case-sensitive match with the default string ends
                                    // the checks, and the final comparison then returns true.
                                    // Otherwise the first byte decides the expected value.
                                    if (command.getConnection().getValue().equals(string)) {
                                        break compare;
                                    }
                                } catch (Throwable throwable) {
                                    e = throwable;
                                    break failed;
                                }
                            }
                            byte by;
                            try {
                                by = byArray[0];
                                // First bytes 2 and 66 keep the default string as the expected
                                // value.
                                if (by == 2) {
                                    break compare;
                                }
                            } catch (Throwable throwable) {
                                e = throwable;
                                break failed;
                            }
                            int i6 = stateB + 23;
                            stateA = i6 % 128;
                            int i7 = i6 % 2;
                            try {
                                if (by == 66) {
                                    break compare;
                                }
                                // First bytes 8 and 72 expect a third decoded value instead.
                                if (by == 8 || by == 72) {
                                    char keyChar = (char) (View.combineMeasuredStates(0, 0) + 19671);
                                    int i8 = (ViewConfiguration.getTouchSlop() >> 8) + 2;
                                    int i9 = -16777212 - Color.rgb(0, 0, 0);
                                    Object[] decoded = new Object[1];
                                    decryptString(keyChar, i8, i9, decoded);
                                    string = ((String) decoded[0]).intern();
                                    break compare;
                                }
                                // Any other first byte expects the value Connection.fromByte gives
                                // for that byte; this includes 0 and 64 after a failed default
                                // match. For example, a first byte of 3 expects fromByte(3).
                                string = Connection.fromByte(by).getValue();
                            } catch (Throwable throwable) {
                                e = throwable;
                                break failed;
                            }
                            i5 = stateB + 75;
                        }
                        stateA = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    try {
                        Connection.fromBytes(byArray).getValue();
                        Object[] args = {command.getConnection()};
                        int i5 = Seeds.next();
                        int i6 = Seeds.next();
                        ((Connection) Connection.call(args, 1873025765, i5, Seeds.next(),
                                -1873025762, Seeds.next(), i6)).getValue();
                        // This final test ignores case, unlike the exact equals tests used above
                        // to choose the expected value.
                        return command.getConnection().getValue().equalsIgnoreCase(string);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break failed;
                    }
                }
                try {
                    // Reached when the identifier test or the 14647564 presence check fails.
                    return false;
                } catch (Throwable throwable) {
                    e = throwable;
                }
            }
            throw e;
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged while the compiler treats T as unchecked. This lets
     * checked exceptions pass through methods without a throws clause. It never returns; the
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
