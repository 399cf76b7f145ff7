/*
 * Provides an abstract Android Service whose lifecycle callbacks and two static accessors run
 * stored programs instead of ordinary Java logic. Each such method follows the same steps. It uses
 * decodeString to rebuild a program string and a separator from the static byte table. It splits
 * and parses them reflectively into an int array. It then hands each entry to a VmFrame and treats
 * the negative values that execute returns as host operations: jumps, branches, pushing or popping
 * values, reflective static calls, returns and throws. The static initializer must fill the byte
 * table before any of this runs. The static pathCounter and pathState ints are shared by every
 * instance and are read and overwritten by attachBaseContext and several programs. Per-instance
 * state is the binder stub built in the constructor, the Deferred stored by the onCreate program,
 * and the runtime class's simple name.
 */
package com.stripe.cots.aidlservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.reflect.MethodCache;
import com.stripe.core.aidlrpc.AidlRpc;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Deferred;

/**
 * Abstract base that subclasses complete by implementing createMessageHandler. Android drives it
 * through the overridden Service callbacks below, each of which delegates to its own program. The
 * constructor builds the stub that the onBind program can push and return.
 */
public abstract class AbstractTtpService extends Service {
    /**
     * Shared by decodeString and by every method here, which also read individual bytes from it as
     * string lengths and keys. It holds 1837 bytes once initStringTable has run. Any index a
     * caller reads must stay below 1837, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] stringTable = null;
    /**
     * Set to 60 by initStringTable. It is OR-ed into some decodeString arguments, so changing it
     * moves where the access$getAidlRpcRawMessageHandler$2a33ae8b and onStartCommand programs are
     * read from the table.
     */
    private static int tableSeed;
    /**
     * Static int shared by all instances. attachBaseContext reads it without changing it. Some
     * programs overwrite it with a popped int, and others push it onto their frame, so one
     * service's program can see a value another left behind.
     */
    private static int pathCounter;
    /**
     * Starts at 1. attachBaseContext replaces it with (pathCounter + 81) % 128 and then with
     * (pathCounter + 85) % 128, so it stays in 0..127 there. Programs can still store any popped
     * int in it or push it.
     */
    private static int pathState;
    private static int[] reservedValues;
    /**
     * Written only by the onCreate program's -10 handler, which pops this service and then a
     * Deferred. Read by access$getDeferredHandler$p, onDestroy and getAidlRpcRawMessageHandler,
     * which push it to their frames. It is null until that handler has run on this instance.
     */
    private Deferred<Object> deferredHandler;
    /**
     * Simple name of the runtime class obtained through Kotlin reflection, so a subclass yields
     * its own name, not this class's. Field initializers run before the constructor body, so the
     * name is already set when the stub is built. Several programs push it as an object.
     */
    private final String simpleClassName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
    /**
     * Built once in the constructor with this service as its only constructor argument. Only
     * onBind reads it, through its -7 path, which pops a service and pushes that service's stub.
     */
    private final AidlRpc.Stub stub;

    static {
        // Reset before initStringTable, which then sets it to 60. Every decodeString call reads
        // stringTable, so the table must be filled in this static block before any instance or
        // accessor uses it.
        tableSeed = 0;
        initStringTable();
        // With these start values, the first attachBaseContext call sets pathState to 81 and then
        // to 85, because (0 + 81) % 128 = 81 and (0 + 85) % 128 = 85.
        pathCounter = 0;
        pathState = 1;
        reservedValues = new int[]{};
    }

    /**
     * Builds the stub reflectively. MethodCache.lookup is asked for an entry under a fixed key.
     * When it returns null, MethodCache.define is called with fixed values and the single
     * parameter type AbstractTtpService. Either result is cast to Constructor and invoked with
     * this. Any failure is unwrapped and rethrown unchecked, so construction fails instead of
     * leaving the final stub field unset.
     */
    public AbstractTtpService() {
        try {
            AidlRpc.Stub created;
            try {
                // this is passed out while a subclass constructor has not yet run its own body.
                // Only fields initialized in this class, such as simpleClassName, are set at that
                // point.
                Object[] constructorArgs = {this};
                Object cached = MethodCache.lookup(175390362);
                // resolveOpacity(0, 0) and combineMeasuredStates(0, 0) both give 0. A fling
                // velocity shifted right by 16 is 0 for any value below 65536. With those values,
                // define receives 55, char 0 and 16451 together with the remaining literal
                // arguments.
                created = (AidlRpc.Stub) ((Constructor) (cached == null
                        ? MethodCache.define(55 - Drawable.resolveOpacity(0, 0), (char) View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16451, -1592503201, false, null,
                        new Class[]{AbstractTtpService.class}) : cached)).newInstance(constructorArgs);
            } catch (Throwable error) {
                // Reflective constructor calls wrap an exception thrown by the constructor itself,
                // so the cause is thrown instead when there is one. A Throwable with no cause is
                // thrown unchanged.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            stub = created;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables, including an unwrapped cause, leave a constructor
            // that declares no checked exceptions. The original type is kept, with no extra
            // wrapper.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the delta-encoded byte table.
    private static void decodeString(int lastIndex, short key, int position, Object[] out) {
        // The first character is 118 - key, and each later character adds the next table byte to
        // the previous running value. Example with key 10, position 1700 and lastIndex 2: the
        // value starts at 108 and the cursor at 10. The output bytes are then 108, 108 +
        // table[11], and that sum plus table[12].
        int value = 118 - key;
        byte[] table = stringTable;
        // The table is read from index 1710 - position + 1 through 1710 - position + lastIndex.
        // Callers must keep that last index at or below 1836. For example, position 1707 with
        // lastIndex 200 reads indexes 4 through 203.
        int cursor = 1710 - position;
        // lastIndex is inclusive, so the result always has lastIndex + 1 characters. A lastIndex
        // of 0 yields a one-character string built from the start value alone, without reading the
        // table.
        byte[] chars = new byte[lastIndex + 1];
        int index;
        // When stringTable has not been set, the start value is raised by lastIndex. Otherwise it
        // is used as computed from the key.
        if (table == null) {
            index = 0;
            value = lastIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            // The running value is an int and is narrowed only when stored. Each stored byte is
            // therefore the sum so far modulo 256, read as a signed byte.
            chars[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor puts each byte in the low 8 bits of a
                // char with a zero high byte, so every character lies in 0..255. The string is
                // handed back through out[0], because the method returns nothing.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            cursor++;
            // The cursor is advanced before the read, so the byte at the starting cursor itself is
            // never read.
            value = table[cursor] + value;
        }
    }

    /**
     * Fills stringTable with 1837 bytes encoded as ISO-8859-1 and sets tableSeed to 60. Any
     * failure is rethrown unchecked from the static initializer, where it surfaces as a failure to
     * initialize the class. Every later method depends on this having succeeded.
     */
    static void initStringTable() {
        try {
            // ISO-8859-1 encodes each char 0..255 as exactly one byte, so source characters map
            // one to one onto table bytes.
            byte[] table = new byte[1837];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, table, 0, 1837);
            // The field is assigned only after the copy has completed. stringTable is therefore
            // either still null or holds all 1837 copied bytes.
            stringTable = table;
            tableSeed = 60;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Recomputes pathState from pathCounter around the super call. For example, with pathCounter 0
     * it becomes 81 before the call and 85 after it. pathCounter itself is not changed here.
     */
    @Override
    public void attachBaseContext(Context context) {
        int step = pathCounter + 81;
        pathState = step % 128;
        int parity = step % 2;
        // The super call attaches the Context that the Service needs, so removing it would leave
        // the service without one.
        super.attachBaseContext(context);
        int nextStep = pathCounter + 85;
        pathState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Static accessor that runs its own program on a frame holding the given service. The
     * program's -2 handler pops that service, calls the private getAidlRpcRawMessageHandler on it
     * and pushes the result. The -5 handler ends the call with the frame's object result, so the
     * return value is whatever object the program leaves there. Errors follow the exception window
     * described below; outside it they reach the caller unchanged.
     */
    public static final Object access$getAidlRpcRawMessageHandler$2a33ae8b(AbstractTtpService service) {
        try {
            // Frame seeded with the service. Handlers later get it back by setting intOperand to
            // 1, calling execute(1) and then execute(2), and casting objectResult.
            VmFrame frame = new VmFrame(service);
            // tableSeed | 0x42 is 126 when tableSeed is 60, because 0b0111100 | 0b1000010 =
            // 0b1111110. The program string is therefore 127 characters.
            short programLength = (short) (tableSeed | 0x42);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            short programPosition = (short) table[46];
            // Every decode result comes back through a one-element array, because decodeString
            // returns nothing.
            Object[] programOut = new Object[1];
            decodeString(programLength, programKey, programPosition, programOut);
            int pc = 0;
            // The program is decoded, split and parsed again on every call; nothing is kept
            // between calls.
            String program = (String) programOut[0];
            // The separator is decoded with the same length, key and position in every method of
            // this class, so every program text is tokenized the same way.
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            // Split or parse failures are stored in failure and leave this block for the cause
            // unwrapping near the end of the method. Dispatch only starts after every token has
            // become an int.
            decoding: {
                Object[] tokens;
                try {
                    // Receiver class, method name and parameter type are all resolved from decoded
                    // names. The program string is the receiver and the separator the single
                    // argument. The result must be an Object[], or the cast fails into failure.
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    // The same decode arguments are used for the receiver class and for the split
                    // method's parameter type, so both resolve to the same class.
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    // The invoke result is cast to Object[]; the number of tokens fixes the size
                    // of the opcode array below.
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // One int per token, filled in token order. The entry at index i is what pc i
                // executes later, so jump targets refer to these positions.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            // Each token goes through two reflective calls. First, a static
                            // one-argument method on a decoded class takes the token. Second, a
                            // no-argument instance method on that method's result returns an
                            // Integer, which becomes the opcode.
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            // The position is parseKey | 0x5c0, so it depends on a table byte
                            // rather than being a constant like the other positions.
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            // The static call passes null as the receiver. Any exception it throws
                            // arrives wrapped and is later unwrapped to its cause.
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            // The Integer is auto-unboxed into opcode, so a null result throws
                            // NullPointerException, which is caught into failure.
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Interprets the decoded opcode program.
                    while (true) {
                        // next is the fall-through target. Handlers that jump set pc and continue.
                        // Handlers that break leave the switch and reach pc = next.
                        int next = pc + 1;
                        try {
                            // execute returns an int for each opcode. Only the negative values
                            // listed here trigger host work. Any other value, including zero and
                            // positive ones, just advances to the next entry.
                            switch (frame.execute(opcodes[pc])) {
                                case -16:
                                    pc = 35;
                                    continue;
                                // Conditional branch. execute(27) sets intResult, and pc becomes 7
                                // when it equals 19 and 20 otherwise.
                                case -15:
                                    {
                                        frame.execute(27);
                                        if (frame.intResult != 19) {
                                            pc = 20;
                                            continue;
                                        }
                                        pc = 7;
                                        continue;
                                    }
                                case -14:
                                    pc = 1;
                                    continue;
                                case -13:
                                    pc = 34;
                                    continue;
                                // Tests execute(50): a zero intResult jumps to 33, and any other
                                // value falls through to pc + 1.
                                case -12:
                                    {
                                        frame.execute(50);
                                        if (frame.intResult == 0) {
                                            pc = 33;
                                            continue;
                                        }
                                        break;
                                    }
                                // Throws the frame's object result as a Throwable. The throw is
                                // inside the try, so the catch below still applies the exception
                                // window to it.
                                case -11:
                                    {
                                        frame.execute(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                // Unconditional jump. Every target must be below opcodes.length,
                                // or the next read throws ArrayIndexOutOfBoundsException, which
                                // the window check then sees.
                                case -10:
                                    pc = 36;
                                    continue;
                                case -9:
                                    pc = 38;
                                    continue;
                                case -8:
                                    {
                                        frame.execute(50);
                                        if (frame.intResult == 0) {
                                            pc = 18;
                                            continue;
                                        }
                                        break;
                                    }
                                // Reads one int from the frame and stores it in the static
                                // pathCounter, which every instance and attachBaseContext share.
                                case -7:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(18);
                                        pathCounter = frame.intResult;
                                        break;
                                    }
                                // Pushes the current pathState as an int through intOperand and
                                // execute(14).
                                case -6:
                                    {
                                        frame.intOperand = pathState;
                                        frame.execute(14);
                                        break;
                                    }
                                // Normal exit. execute(8) leaves in objectResult the value this
                                // accessor returns.
                                case -5:
                                    {
                                        frame.execute(8);
                                        return frame.objectResult;
                                    }
                                case -4:
                                    pc = 24;
                                    continue;
                                case -3:
                                    pc = 9;
                                    continue;
                                // Pops the service and pushes the result of its private
                                // getAidlRpcRawMessageHandler through objectOperand and
                                // execute(3), so that method's whole program runs inside this
                                // step.
                                case -2:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult)
                                                .getAidlRpcRawMessageHandler();
                                        frame.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable error) {
                            // Exception window. An error is handed to the program only when next
                            // is 21..24. For example, a throw at pc 22 (next 23) is stored with
                            // execute(34) and execution resumes at pc 19, while one at pc 5 (next
                            // 6) escapes to the caller.
                            if (next < 21 || next > 24) {
                                throw error;
                            }
                            // The error itself becomes the object operand, so the handler code at
                            // pc 19 can inspect or rethrow it.
                            frame.objectOperand = error;
                            frame.execute(34);
                            pc = 19;
                        }
                    }
                }
            }
            // Reached only from a split or parse failure. A reflective wrapper is replaced by its
            // cause before the error is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable leaves through rethrow, so checked exceptions reach callers of this
            // accessor without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessor with the same decode, split, parse and dispatch layout as
     * access$getAidlRpcRawMessageHandler$2a33ae8b, but with its own handler table. Its -2 handler
     * pops the service and pushes deferredHandler, and -5 returns the frame's object result cast
     * to Deferred. It therefore yields null unless the onCreate program has stored a value or the
     * program substitutes one.
     */
    public static final Deferred access$getDeferredHandler$p(AbstractTtpService service) {
        try {
            VmFrame frame = new VmFrame(service);
            // 97 serves as both the last index and the position. The program has 98 characters,
            // read from cursor 1613 up to table index 1710.
            short programLength = (short) 97;
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            // Unlike the other accessor, the position is the literal length rather than a table
            // byte.
            decodeString(programLength, programKey, programLength, programOut);
            int pc = 0;
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // The opcode array is built the same way as in the other accessor; a parse failure
                // here also stops before any dispatch.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // pc was set to 0 before decoding, so every call starts at the first entry.
                    while (true) {
                        int next = pc + 1;
                        try {
                            // The negative codes have meanings specific to this method. The same
                            // number in another method selects a different handler.
                            switch (frame.execute(opcodes[pc])) {
                                case -14:
                                    pc = 27;
                                    continue;
                                // Conditional branch: pc becomes 1 when execute(27) leaves 24 and
                                // 21 otherwise.
                                case -13:
                                    {
                                        frame.execute(27);
                                        if (frame.intResult != 24) {
                                            pc = 21;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                // Replaces the popped object with its hashCode pushed as an int. A
                                // null popped value throws NullPointerException, which the window
                                // check handles.
                                case -12:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.intOperand = frame.objectResult.hashCode();
                                        frame.execute(14);
                                        break;
                                    }
                                // The program's own throw is also subject to the exception window
                                // below.
                                case -11:
                                    {
                                        frame.execute(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -10:
                                    pc = 28;
                                    continue;
                                case -9:
                                    pc = 30;
                                    continue;
                                // pc is set to 19 before execute(19) runs. A zero intResult
                                // continues at 19, while a nonzero one reaches pc = next, the old
                                // pc + 1.
                                case -8:
                                    {
                                        pc = 19;
                                        frame.execute(19);
                                        if (frame.intResult == 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                // Here the popped int goes to pathState. The previous accessor
                                // writes pathCounter under its -7.
                                case -7:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(18);
                                        pathState = frame.intResult;
                                        break;
                                    }
                                // Pushes pathCounter, while -7 above writes pathState.
                                case -6:
                                    {
                                        frame.intOperand = pathCounter;
                                        frame.execute(14);
                                        break;
                                    }
                                // The object result is cast to Deferred, so a program that returns
                                // another type fails with ClassCastException. Null passes the
                                // cast.
                                case -5:
                                    {
                                        frame.execute(8);
                                        return (Deferred) frame.objectResult;
                                    }
                                case -4:
                                    pc = 9;
                                    continue;
                                case -3:
                                    pc = 7;
                                    continue;
                                // Reads deferredHandler without any check, so the pushed value may
                                // be null.
                                case -2:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                        frame.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable error) {
                            // Errors are handed to the program only when next is 23..27, after
                            // which execution resumes at 20. For example, a failure at pc 24 (next
                            // 25) is handled, while one at pc 27 (next 28) escapes.
                            if (next < 23 || next > 27) {
                                throw error;
                            }
                            frame.objectOperand = error;
                            frame.execute(34);
                            pc = 20;
                        }
                    }
                }
            }
            // Reached only when splitting or parsing failed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a program on a frame built from this service, the intent, flags and startId. Under -7
     * it returns the int that execute(58) leaves in intResult, and Android uses that value as the
     * start mode. There is no exception window: anything thrown by execute leaves through the
     * outer catch. Only reflective failures under -4, and split or parse failures, pass through
     * cause unwrapping.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The frame is given all four callback arguments; later handlers pop the service as
            // their first value.
            VmFrame frame = new VmFrame(this, intent, flags, startId);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            // tableSeed | 0xc0 is 252 when tableSeed is 60. With last index 119, the 120
            // characters are built from cursor 1458 through index 1577.
            short programPosition = (short) (tableSeed | 0xc0);
            Object[] programOut = new Object[1];
            decodeString((short) 119, programKey, programPosition, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                // The running label lets the -4 reflective failure abandon both token parsing and
                // dispatch in one step.
                running: while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            // This break leaves the running loop itself, not just one parse step,
                            // so no entry is dispatched after a bad token.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // pc is local to this loop, so each call starts at entry 0 of the freshly
                    // parsed program.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // Handlers that produce an int set pushValue and break out of the switch
                        // into the push at the end of this block. Handlers that break advance skip
                        // the push.
                        advance: {
                            String text;
                            int pushValue;
                            // This dispatch has no try around it, so an exception from execute or
                            // a handler propagates straight out of the method.
                            switch (frame.execute(opcodes[pc])) {
                                case -14:
                                    pc = 34;
                                    continue;
                                // Conditional branch: pc becomes 1 when execute(27) leaves 3 and
                                // 26 otherwise.
                                case -13:
                                    {
                                        frame.execute(27);
                                        if (frame.intResult != 3) {
                                            pc = 26;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -12:
                                    pc = 35;
                                    continue;
                                case -11:
                                    pc = 37;
                                    continue;
                                // Tests execute(50): zero jumps to 25, and any other value falls
                                // through to pc + 1 without pushing.
                                case -10:
                                    {
                                        frame.execute(50);
                                        if (frame.intResult == 0) {
                                            pc = 25;
                                            continue;
                                        }
                                        break advance;
                                    }
                                // Pops one int into pathCounter; other handlers never write
                                // pathState in this method.
                                case -9:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(18);
                                        pathCounter = frame.intResult;
                                        break advance;
                                    }
                                // Shares the int push at the end of advance with -4.
                                case -8:
                                    pushValue = pathState;
                                    break;
                                // The int result is the value returned to Android; this is the
                                // only exit besides throwing.
                                case -7:
                                    {
                                        frame.execute(58);
                                        return frame.intResult;
                                    }
                                case -6:
                                    pc = 16;
                                    continue;
                                case -5:
                                    pc = 14;
                                    continue;
                                // Pops one object and passes it to a static one-argument method on
                                // a decoded class. The parameter type uses the same decode
                                // arguments as the split parameter. The Integer it returns is
                                // pushed as an int.
                                case -4:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        Object argument = frame.objectResult;
                                        try {
                                            Object[] callArgs = {argument};
                                            byte[] localTable = stringTable;
                                            short classLength = (short) localTable[570];
                                            byte classKey = (byte) localTable[205];
                                            Object[] classOut = new Object[1];
                                            decodeString(classLength, classKey, (short) 133, classOut);
                                            Class<?> targetClass = Class.forName((String) classOut[0]);
                                            short methodLength = (short) localTable[898];
                                            byte methodKey = (byte) localTable[22];
                                            Object[] methodOut = new Object[1];
                                            decodeString(methodLength, methodKey, (short) 113, methodOut);
                                            String methodName = (String) methodOut[0];
                                            Class[] types = new Class[1];
                                            short typeLength = (short) localTable[279];
                                            byte typeKey = (byte) localTable[34];
                                            Object[] typeOut = new Object[1];
                                            decodeString(typeLength, typeKey, namePosition, typeOut);
                                            types[0] = Class.forName((String) typeOut[0]);
                                            // Unboxing the returned Integer throws
                                            // NullPointerException if the method returns null, and
                                            // that failure is also caught below.
                                            pushValue = (Integer) targetClass.getMethod(methodName, types).invoke(null, callArgs);
                                            break;
                                        } catch (Throwable error) {
                                            // Failures here end the whole call through the cause
                                            // unwrapping, not through any handling inside the
                                            // program.
                                            failure = error;
                                            break running;
                                        }
                                    }
                                // Pushes the literal text through objectOperand and execute(3).
                                case -3:
                                    {
                                        text = "";
                                        frame.objectOperand = text;
                                        frame.execute(3);
                                        break advance;
                                    }
                                // Pops the service and pushes its simpleClassName.
                                case -2:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        text = ((AbstractTtpService) frame.objectResult).simpleClassName;
                                        frame.objectOperand = text;
                                        frame.execute(3);
                                        break advance;
                                    }
                                case -1:
                                    pc = 9;
                                    continue;
                                default:
                                    break advance;
                            }
                            // Common int push for -8 and -4, through intOperand and execute(14).
                            frame.intOperand = pushValue;
                            frame.execute(14);
                        }
                        // Reached by every handler that does not jump or return, including the
                        // default.
                        pc = next;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a program with this service and the intent. Under -7 it returns false when execute(58)
     * leaves intResult at 0, and true otherwise. Per the Service contract, true asks Android to
     * call onRebind on a later bind. Most jumps set next rather than pc, which has the same effect
     * because every path through advance ends at pc = next. Only -15, -14 and -1 set pc directly.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        try {
            VmFrame frame = new VmFrame(this, intent);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            // Stays true; the returned boolean is decided only by the program's int result.
            boolean requestRebind = true;
            Object[] programOut = new Object[1];
            // Last index 110 at position 409: 111 characters built from cursor 1301 through index
            // 1411.
            decodeString((short) 110, programKey, (short) 409, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                // Split or parse failures break out of running and go straight to the cause
                // unwrapping.
                running: while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // As in onStartCommand, there is no exception window here: anything thrown by
                    // execute leaves the method.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        advance: {
                            int pushValue;
                            // Jumps recorded in next are taken at pc = next below; continue paths
                            // bypass that assignment.
                            switch (frame.execute(opcodes[pc])) {
                                case -15:
                                    pc = 1;
                                    continue;
                                case -14:
                                    pc = 34;
                                    continue;
                                // execute(19) decides the path: zero sets next to 33, and any
                                // other value keeps pc + 1.
                                case -13:
                                    {
                                        frame.execute(19);
                                        if (frame.intResult == 0) {
                                            next = 33;
                                        }
                                        break advance;
                                    }
                                // Unconditional jump to 13 written through next.
                                case -12:
                                    next = 13;
                                    break advance;
                                case -11:
                                    next = 23;
                                    break advance;
                                case -10:
                                    {
                                        frame.execute(19);
                                        if (frame.intResult == 0) {
                                            next = 22;
                                        }
                                        break advance;
                                    }
                                // Pops one int into pathState.
                                case -9:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(18);
                                        pathState = frame.intResult;
                                        break advance;
                                    }
                                // Pushes pathCounter, while -9 writes pathState.
                                case -8:
                                    pushValue = pathCounter;
                                    break;
                                // Any nonzero int returns true, not only 1.
                                case -7:
                                    {
                                        frame.execute(58);
                                        return frame.intResult == 0 ? false : requestRebind;
                                    }
                                case -6:
                                    next = 24;
                                    break advance;
                                case -5:
                                    next = 15;
                                    break advance;
                                // Pops the service and calls stopSelf on it, so the program can
                                // stop the service while it is being unbound.
                                case -4:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        ((AbstractTtpService) frame.objectResult).stopSelf();
                                        break advance;
                                    }
                                // Calls a decoded no-argument static method and pushes the Integer
                                // it returns.
                                case -3:
                                    try {
                                        byte[] localTable = stringTable;
                                        short classLength = (short) localTable[809];
                                        byte classKey = (byte) localTable[205];
                                        Object[] classOut = new Object[1];
                                        decodeString(classLength, classKey, (short) 299, classOut);
                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                        short methodLength = (short) localTable[528];
                                        byte methodKey = (byte) localTable[279];
                                        Object[] methodOut = new Object[1];
                                        decodeString(methodLength, methodKey, (short) 270, methodOut);
                                        // A null return would fail when unboxed into pushValue;
                                        // that failure lands in failure like any reflective error.
                                        pushValue = (Integer) targetClass.getMethod((String) methodOut[0], null).invoke(null, null);
                                        break;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break running;
                                    }
                                case -2:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult).simpleClassName;
                                        frame.execute(3);
                                        break advance;
                                    }
                                case -1:
                                    pc = 9;
                                    continue;
                                default:
                                    break advance;
                            }
                            // Int push shared by -8 and -3.
                            frame.intOperand = pushValue;
                            frame.execute(14);
                        }
                        pc = next;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a program with this service and returns when it reaches -13. Unlike most methods here,
     * pc is set to 16 right after each execute, so handlers that continue without choosing a
     * target resume at 16. There is no exception window: throws from execute propagate unchanged,
     * and only reflective failures under -10 and -3 go through cause unwrapping.
     */
    @Override
    public void onDestroy() {
        try {
            // The frame holds only the service; onDestroy has no arguments to pass.
            VmFrame frame = new VmFrame(this);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            // Last index 176 at position 718: 177 characters built from cursor 992 through index
            // 1168.
            decodeString((short) 176, programKey, (short) 718, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                running: while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // The result is saved before pc is overwritten, because the next line
                        // replaces pc.
                        int instruction = frame.execute(opcodes[pc]);
                        // Default target for any continue that does not set pc. For example, -8
                        // resumes at 16, and -22 stays at 16 when intResult is 59.
                        pc = 16;
                        Object loaded;
                        switch (instruction) {
                            case -23:
                                pc = 49;
                                continue;
                            // Branch on execute(27): 59 leaves pc at 16, and any other value sets
                            // it to 25.
                            case -22:
                                {
                                    frame.execute(27);
                                    if (frame.intResult != 59) {
                                        pc = 25;
                                    }
                                    continue;
                                }
                            case -21:
                                pc = 23;
                                continue;
                            case -20:
                                pc = 48;
                                continue;
                            // pc was already overwritten with 16, so this handler restores pc to
                            // next explicitly on its fall-through path. -5 below does the same.
                            case -19:
                                {
                                    frame.execute(50);
                                    if (frame.intResult == 0) {
                                        pc = 47;
                                        continue;
                                    }
                                    pc = next;
                                    continue;
                                }
                            case -18:
                                pc = 14;
                                continue;
                            case -17:
                                pc = 37;
                                continue;
                            // Sets next to 36 when execute(50) leaves zero; otherwise execution
                            // advances to pc + 1.
                            case -16:
                                {
                                    frame.execute(50);
                                    if (frame.intResult == 0) {
                                        next = 36;
                                    }
                                    break;
                                }
                            // Pops one int into pathCounter.
                            case -15:
                                {
                                    frame.intOperand = 1;
                                    frame.execute(1);
                                    frame.execute(18);
                                    pathCounter = frame.intResult;
                                    break;
                                }
                            // Pushes pathState.
                            case -14:
                                {
                                    frame.intOperand = pathState;
                                    frame.execute(14);
                                    break;
                                }
                            // The only normal exit, with no return value.
                            case -13:
                                return;
                            case -12:
                                pc = 1;
                                continue;
                            case -11:
                                pc = 38;
                                continue;
                            // Pops an object, an object, an int and an object, in that order. They
                            // become arguments 0 to 3 of a decoded static method whose third
                            // parameter is int, and its return value is discarded.
                            case -10:
                                {
                                    frame.intOperand = 4;
                                    frame.execute(1);
                                    frame.execute(2);
                                    Object firstArg = frame.objectResult;
                                    frame.execute(2);
                                    Object secondArg = frame.objectResult;
                                    frame.execute(18);
                                    int intArg = frame.intResult;
                                    frame.execute(2);
                                    Object lastArg = frame.objectResult;
                                    try {
                                        // Slots are filled from the last one down, but each value
                                        // lands in the position that matches the order it was
                                        // popped.
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = lastArg;
                                        callArgs[2] = intArg;
                                        callArgs[1] = secondArg;
                                        callArgs[0] = firstArg;
                                        byte[] localTable = stringTable;
                                        short classLength = (short) -localTable[624];
                                        byte classKey = (byte) localTable[22];
                                        Object[] classOut = new Object[1];
                                        decodeString(classLength, classKey, (short) 518, classOut);
                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                        short methodLength = (short) localTable[36];
                                        byte methodKey = (byte) localTable[531];
                                        Object[] methodOut = new Object[1];
                                        decodeString(methodLength, methodKey, (short) 484, methodOut);
                                        String methodName = (String) methodOut[0];
                                        Class[] types = new Class[4];
                                        short firstTypeLength = (short) localTable[205];
                                        byte firstTypeKey = (byte) localTable[22];
                                        Object[] firstTypeOut = new Object[1];
                                        decodeString(firstTypeLength, firstTypeKey, (short) 471, firstTypeOut);
                                        types[0] = Class.forName((String) firstTypeOut[0]);
                                        short secondTypeLength = (short) localTable[579];
                                        byte secondTypeKey = (byte) localTable[34];
                                        Object[] secondTypeOut = new Object[1];
                                        decodeString(secondTypeLength, secondTypeKey, (short) 450, secondTypeOut);
                                        types[1] = Class.forName((String) secondTypeOut[0]);
                                        // The third parameter type is the primitive int, matching
                                        // the Integer boxed into callArgs[2].
                                        types[2] = int.class;
                                        short lastTypeLength = (short) localTable[279];
                                        byte lastTypeKey = (byte) localTable[34];
                                        Object[] lastTypeOut = new Object[1];
                                        decodeString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                        types[3] = Class.forName((String) lastTypeOut[0]);
                                        // The call passes null as the receiver, so the decoded
                                        // method must be static.
                                        targetClass.getMethod(methodName, types).invoke(null, callArgs);
                                        break;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break running;
                                    }
                                }
                            // Pops one object and pushes it straight back.
                            case -9:
                                {
                                    frame.intOperand = 1;
                                    frame.execute(1);
                                    frame.execute(2);
                                    loaded = frame.objectResult;
                                    frame.objectOperand = loaded;
                                    frame.execute(3);
                                    break;
                                }
                            case -8:
                                continue;
                            case -7:
                                pc = 50;
                                continue;
                            case -6:
                                pc = 52;
                                continue;
                            // Tests execute(5): zero jumps to 13, and anything else goes to next.
                            case -5:
                                {
                                    frame.execute(5);
                                    if (frame.intResult == 0) {
                                        pc = 13;
                                        continue;
                                    }
                                    pc = next;
                                    continue;
                                }
                            // Pushes deferredHandler, which is null unless the onCreate program
                            // has already stored a value on this instance.
                            case -4:
                                {
                                    frame.intOperand = 1;
                                    frame.execute(1);
                                    frame.execute(2);
                                    loaded = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                    frame.objectOperand = loaded;
                                    frame.execute(3);
                                    break;
                                }
                            // Pops four ints into arguments 0..3 of a decoded static (int, int,
                            // int, int) method and pushes the Integer it returns as an int.
                            case -3:
                                {
                                    frame.intOperand = 4;
                                    frame.execute(1);
                                    frame.execute(18);
                                    int first = frame.intResult;
                                    frame.execute(18);
                                    int second = frame.intResult;
                                    frame.execute(18);
                                    int third = frame.intResult;
                                    frame.execute(18);
                                    int fourth = frame.intResult;
                                    int result;
                                    try {
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = fourth;
                                        callArgs[2] = third;
                                        callArgs[1] = second;
                                        callArgs[0] = first;
                                        byte[] localTable = stringTable;
                                        short classLength = (short) localTable[205];
                                        Object[] classOut = new Object[1];
                                        // The same table byte serves as both the length and the
                                        // key here.
                                        decodeString(classLength, (byte) classLength, (short) 542, classOut);
                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                        short methodLength = (short) localTable[80];
                                        byte methodKey = (byte) localTable[205];
                                        Object[] methodOut = new Object[1];
                                        decodeString(methodLength, methodKey, (short) 521, methodOut);
                                        result = (Integer) targetClass.getMethod((String) methodOut[0], int.class, int.class,
                                                int.class, int.class).invoke(null, callArgs);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break running;
                                    }
                                    frame.intOperand = result;
                                    frame.execute(14);
                                    break;
                                }
                            // Pops the service and pushes its simpleClassName.
                            case -2:
                                {
                                    frame.intOperand = 1;
                                    frame.execute(1);
                                    frame.execute(2);
                                    loaded = ((AbstractTtpService) frame.objectResult).simpleClassName;
                                    frame.objectOperand = loaded;
                                    frame.execute(3);
                                    break;
                                }
                            case -1:
                                pc = 20;
                                continue;
                            default:
                                break;
                        }
                        // Reached by every handler that breaks out of the switch.
                        pc = next;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a program with this service and returns under -13. Handlers push objects through the
     * created path (-8, -7, -6) or the loaded path (-5, -4, -2), push an int (-3, -14), store
     * state (-15, -10) or change the next index. The default and break advance push nothing. The
     * -10 handler is the only place in this class that writes deferredHandler, so the other
     * methods that read it see null until it has run.
     */
    @Override
    public void onCreate() {
        try {
            VmFrame frame = new VmFrame(this);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            // Last index 109 at position 1036: 110 characters built from cursor 674 through index
            // 783.
            decodeString((short) 109, programKey, (short) 1036, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                running: while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        advance: {
                            Object created;
                            // pushCreated collects object results for the push after this block. A
                            // plain break from the switch instead reaches the push of loaded.
                            pushCreated: {
                                Object loaded;
                                // No try surrounds this dispatch, so errors from execute leave the
                                // method directly.
                                switch (frame.execute(opcodes[pc])) {
                                    case -18:
                                        pc = 22;
                                        continue;
                                    case -17:
                                        next = 33;
                                        break advance;
                                    case -16:
                                        {
                                            frame.execute(50);
                                            if (frame.intResult == 0) {
                                                next = 32;
                                            }
                                            break advance;
                                        }
                                    case -15:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(18);
                                            pathCounter = frame.intResult;
                                            break advance;
                                        }
                                    case -14:
                                        {
                                            frame.intOperand = pathState;
                                            frame.execute(14);
                                            break advance;
                                        }
                                    // The only normal exit.
                                    case -13:
                                        return;
                                    case -12:
                                        pc = 1;
                                        continue;
                                    case -11:
                                        pc = 24;
                                        continue;
                                    // Pops the service first and then the new deferredHandler
                                    // value, which is cast to Deferred. A value of another type
                                    // fails with ClassCastException, and null is stored as is.
                                    case -10:
                                        {
                                            frame.intOperand = 2;
                                            frame.execute(1);
                                            frame.execute(2);
                                            AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                            frame.execute(2);
                                            service.deferredHandler = (Deferred) frame.objectResult;
                                            break advance;
                                        }
                                    // Pops four objects, an int and an object as arguments 0..5 of
                                    // a decoded static method, then pushes its return value. The
                                    // parameter types are decoded in order, with int in slot 4.
                                    case -9:
                                        {
                                            frame.intOperand = 6;
                                            frame.execute(1);
                                            frame.execute(2);
                                            Object firstArg = frame.objectResult;
                                            frame.execute(2);
                                            Object secondArg = frame.objectResult;
                                            frame.execute(2);
                                            Object thirdArg = frame.objectResult;
                                            frame.execute(2);
                                            Object fourthArg = frame.objectResult;
                                            frame.execute(18);
                                            int intArg = frame.intResult;
                                            frame.execute(2);
                                            Object lastArg = frame.objectResult;
                                            Object result;
                                            try {
                                                Object[] callArgs = new Object[6];
                                                callArgs[5] = lastArg;
                                                callArgs[4] = intArg;
                                                callArgs[3] = fourthArg;
                                                callArgs[2] = thirdArg;
                                                callArgs[1] = secondArg;
                                                callArgs[0] = firstArg;
                                                byte[] localTable = stringTable;
                                                short classLength = (short) localTable[1211];
                                                byte classKey = (byte) localTable[22];
                                                Object[] classOut = new Object[1];
                                                decodeString(classLength, classKey, (short) 1159, classOut);
                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                short methodLength = (short) localTable[34];
                                                byte methodKey = (byte) localTable[205];
                                                Object[] methodOut = new Object[1];
                                                decodeString(methodLength, methodKey, (short) 794, methodOut);
                                                String methodName = (String) methodOut[0];
                                                Class[] types = new Class[6];
                                                short firstTypeLength = (short) localTable[1215];
                                                byte firstTypeKey = (byte) localTable[22];
                                                Object[] firstTypeOut = new Object[1];
                                                decodeString(firstTypeLength, firstTypeKey, (short) 782, firstTypeOut);
                                                types[0] = Class.forName((String) firstTypeOut[0]);
                                                short secondTypeLength = (short) localTable[214];
                                                byte secondTypeKey = (byte) localTable[22];
                                                Object[] secondTypeOut = new Object[1];
                                                decodeString(secondTypeLength, secondTypeKey, (short) 1113, secondTypeOut);
                                                types[1] = Class.forName((String) secondTypeOut[0]);
                                                short thirdTypeLength = (short) localTable[1215];
                                                byte thirdTypeKey = (byte) localTable[22];
                                                Object[] thirdTypeOut = new Object[1];
                                                decodeString(thirdTypeLength, thirdTypeKey, (short) 750, thirdTypeOut);
                                                types[2] = Class.forName((String) thirdTypeOut[0]);
                                                short fourthTypeLength = (short) localTable[809];
                                                byte fourthTypeKey = (byte) localTable[22];
                                                Object[] fourthTypeOut = new Object[1];
                                                decodeString(fourthTypeLength, fourthTypeKey, (short) 1080, fourthTypeOut);
                                                types[3] = Class.forName((String) fourthTypeOut[0]);
                                                // Slot 4 is the primitive int, matching the Integer
                                                // boxed into callArgs[4].
                                                types[4] = int.class;
                                                short lastTypeLength = (short) localTable[279];
                                                byte lastTypeKey = (byte) localTable[34];
                                                Object[] lastTypeOut = new Object[1];
                                                decodeString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                                types[5] = Class.forName((String) lastTypeOut[0]);
                                                result = targetClass.getMethod(methodName, types).invoke(null, callArgs);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break running;
                                            }
                                            frame.objectOperand = result;
                                            frame.execute(3);
                                            break advance;
                                        }
                                    // Pops one object and pushes it back unchanged through the
                                    // created path.
                                    case -8:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(2);
                                            created = frame.objectResult;
                                            break pushCreated;
                                        }
                                    // Pops a service and then a Continuation. It builds a new
                                    // object with the constructor MethodCache supplies for
                                    // (AbstractTtpService, Continuation) under its own key, then
                                    // pushes it. Failures here are unwrapped and thrown straight
                                    // to the outer catch instead of through failure.
                                    case -7:
                                        {
                                            frame.intOperand = 2;
                                            frame.execute(1);
                                            frame.execute(2);
                                            AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                            frame.execute(2);
                                            Continuation continuation = (Continuation) frame.objectResult;
                                            try {
                                                Object[] constructorArgs = {service, continuation};
                                                Object cached = MethodCache.lookup(-238844202);
                                                if (cached == null) {
                                                    // normalizeMetaState(0) and the length of a zero
                                                    // vector are both 0. A thread priority in -20..19
                                                    // plus 20, shifted right by 6, is also 0. So define
                                                    // receives 60, char 58042 and 16913.
                                                    int lengthArg = 60 - KeyEvent.normalizeMetaState(0);
                                                    char keyChar = (char) (58042
                                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    cached = MethodCache.define(lengthArg, keyChar,
                                                            16913 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                            1520692243, false, null,
                                                            new Class[]{AbstractTtpService.class, Continuation.class});
                                                }
                                                // The cached entry is cast to Constructor whether it
                                                // came from lookup or define.
                                                created = ((Constructor) cached).newInstance(constructorArgs);
                                                break pushCreated;
                                            } catch (Throwable error) {
                                                // Exceptions thrown by the constructor arrive
                                                // wrapped, so the cause is thrown when present.
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                        }
                                    // Pops one object, passes it to a decoded static one-argument
                                    // method and pushes the result through the created path.
                                    case -6:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(2);
                                            Object argument = frame.objectResult;
                                            try {
                                                Object[] callArgs = {argument};
                                                byte[] localTable = stringTable;
                                                short classLength = (short) -localTable[624];
                                                byte classKey = (byte) localTable[22];
                                                Object[] classOut = new Object[1];
                                                decodeString(classLength, classKey, (short) 841, classOut);
                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                short methodLength = (short) localTable[36];
                                                byte methodKey = (byte) localTable[571];
                                                Object[] methodOut = new Object[1];
                                                decodeString(methodLength, methodKey, (short) 807, methodOut);
                                                String methodName = (String) methodOut[0];
                                                Class[] types = new Class[1];
                                                short typeLength = (short) localTable[214];
                                                byte typeKey = (byte) localTable[22];
                                                Object[] typeOut = new Object[1];
                                                decodeString(typeLength, typeKey, (short) 1113, typeOut);
                                                types[0] = Class.forName((String) typeOut[0]);
                                                created = targetClass.getMethod(methodName, types).invoke(null, callArgs);
                                                break pushCreated;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break running;
                                            }
                                        }
                                    // Pops one object and pushes it back through the loaded path.
                                    case -5:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(2);
                                            loaded = frame.objectResult;
                                            break;
                                        }
                                    // Calls a decoded no-argument static method and pushes its
                                    // result.
                                    case -4:
                                        try {
                                            byte[] localTable = stringTable;
                                            short classLength = (short) localTable[809];
                                            byte classKey = (byte) localTable[22];
                                            Object[] classOut = new Object[1];
                                            decodeString(classLength, classKey, (short) 874, classOut);
                                            Class<?> targetClass = Class.forName((String) classOut[0]);
                                            short methodLength = (short) localTable[4];
                                            byte methodKey = (byte) localTable[279];
                                            Object[] methodOut = new Object[1];
                                            decodeString(methodLength, methodKey, (short) 845, methodOut);
                                            loaded = targetClass.getMethod((String) methodOut[0], null).invoke(null, null);
                                            break;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break running;
                                        }
                                    // Reads a long with execute(44) and longResult. It passes the
                                    // long to a decoded static (long) method and pushes the
                                    // Integer result as an int.
                                    case -3:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(44);
                                            long value = frame.longResult;
                                            int result;
                                            try {
                                                Object[] callArgs = {value};
                                                byte[] localTable = stringTable;
                                                short classLength = (short) localTable[1215];
                                                byte classKey = (byte) localTable[205];
                                                Object[] classOut = new Object[1];
                                                // classKey | 0x38a here and methodKey | 0x370 below
                                                // make both positions depend on table bytes.
                                                decodeString(classLength, classKey, (short) (classKey | 0x38a), classOut);
                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                short methodLength = (short) localTable[205];
                                                byte methodKey = (byte) localTable[279];
                                                Object[] methodOut = new Object[1];
                                                decodeString(methodLength, methodKey, (short) (methodKey | 0x370), methodOut);
                                                result = (Integer) targetClass.getMethod((String) methodOut[0], long.class)
                                                        .invoke(null, callArgs);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break running;
                                            }
                                            frame.intOperand = result;
                                            frame.execute(14);
                                            break advance;
                                        }
                                    // Pops the service and pushes its simpleClassName.
                                    case -2:
                                        {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(2);
                                            loaded = ((AbstractTtpService) frame.objectResult).simpleClassName;
                                            break;
                                        }
                                    case -1:
                                        pc = 17;
                                        continue;
                                    default:
                                        break advance;
                                }
                                // Object push shared by -5, -4 and -2.
                                frame.objectOperand = loaded;
                                frame.execute(3);
                                break advance;
                            }
                            // Object push shared by -8, -7 and -6.
                            frame.objectOperand = created;
                            frame.execute(3);
                        }
                        pc = next;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs a program with this service and the intent. It returns the IBinder left as the frame's
     * object result under -11. Several codes leave the switch through labeled breaks to code
     * placed after the matching block: -7 pushes the stub, -8 re-pushes a popped object, -6 makes
     * a four-argument static call, -9 jumps to 24, -10 jumps to 1, and -12 pushes pathCounter.
     * Every failure, including the program's own throw under -17, is collected in stepFailure and
     * handed to the program at pc 33 when next is 35..39; otherwise it is rethrown.
     */
    @Override
    public IBinder onBind(Intent intent) {
        try {
            VmFrame frame = new VmFrame(this, intent);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            // Last index 140 at position 1333: 141 characters built from cursor 377 through index
            // 517.
            decodeString((short) 140, programKey, (short) 1333, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        advance: {
                            Throwable stepFailure;
                            // All the labeled breaks that follow a failure end at the window check
                            // after these blocks. The different labels only decide which tail code
                            // is skipped.
                            onCallFailure: {
                                onDispatchFailure: {
                                    onStepFailure: {
                                        pushCounter: {
                                            returnBinder: {
                                                restart: {
                                                    jumpAhead: {
                                                        pushObject: {
                                                            loadArgument: {
                                                                loadStub: {
                                                                    try {
                                                                        // Inside a try, so even the deliberate throw under
                                                                        // -17 is routed through the window check.
                                                                        switch (frame.execute(opcodes[pc])) {
                                                                            case -19:
                                                                                pc = 39;
                                                                                continue;
                                                                            // Jumps to 22 when execute(27) leaves a nonzero
                                                                            // intResult and to 34 on zero.
                                                                            case -18:
                                                                                {
                                                                                    frame.execute(27);
                                                                                    if (frame.intResult != 0) {
                                                                                        pc = 22;
                                                                                        continue;
                                                                                    }
                                                                                    pc = 34;
                                                                                    continue;
                                                                                }
                                                                            // Throws the frame's object result; the catch below
                                                                            // then decides whether the program handles it.
                                                                            case -17:
                                                                                {
                                                                                    frame.execute(8);
                                                                                    throw (Throwable) frame.objectResult;
                                                                                }
                                                                            case -16:
                                                                                pc = 40;
                                                                                continue;
                                                                            case -15:
                                                                                pc = 42;
                                                                                continue;
                                                                            // Tests execute(19): zero jumps to 32, and anything
                                                                            // else advances.
                                                                            case -14:
                                                                                {
                                                                                    frame.execute(19);
                                                                                    if (frame.intResult == 0) {
                                                                                        pc = 32;
                                                                                        continue;
                                                                                    }
                                                                                    break advance;
                                                                                }
                                                                            case -13:
                                                                                {
                                                                                    frame.intOperand = 1;
                                                                                    frame.execute(1);
                                                                                    frame.execute(18);
                                                                                    pathState = frame.intResult;
                                                                                    break advance;
                                                                                }
                                                                            // These cases only choose a labeled block; the work
                                                                            // sits after the block named in each break.
                                                                            case -12:
                                                                                break pushCounter;
                                                                            case -11:
                                                                                break returnBinder;
                                                                            case -10:
                                                                                break restart;
                                                                            case -9:
                                                                                break jumpAhead;
                                                                            case -8:
                                                                                break loadArgument;
                                                                            case -7:
                                                                                break loadStub;
                                                                            case -6:
                                                                                break;
                                                                            case -5:
                                                                                {
                                                                                    frame.intOperand = 1;
                                                                                    frame.execute(1);
                                                                                    frame.execute(2);
                                                                                    frame.objectOperand = frame.objectResult;
                                                                                    frame.execute(3);
                                                                                    break advance;
                                                                                }
                                                                            // Pops a service and a Continuation and pushes an
                                                                            // object built by a second cached constructor. It
                                                                            // uses a different lookup key from the one in
                                                                            // onCreate but the same parameter types.
                                                                            case -4:
                                                                                {
                                                                                    frame.intOperand = 2;
                                                                                    frame.execute(1);
                                                                                    frame.execute(2);
                                                                                    AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                                                                    frame.execute(2);
                                                                                    Continuation continuation = (Continuation) frame.objectResult;
                                                                                    Object handler;
                                                                                    try {
                                                                                        Object[] constructorArgs = {service, continuation};
                                                                                        Object cached = MethodCache.lookup(-1743449821);
                                                                                        if (cached == null) {
                                                                                            // Color.argb of all zeros is 0, so the first
                                                                                            // argument is 62. The char argument is 0 for any
                                                                                            // positive global action key timeout.
                                                                                            int lengthArg = 62 - Color.argb(0, 0, 0, 0);
                                                                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                            cached = MethodCache.define(lengthArg,
                                                                                                    (char) (1 - (globalActionKeyTimeout < 0L
                                                                                                    ? -1
                                                                                                    : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                                                                    16850 - TextUtils.indexOf("", '0', 0, 0),
                                                                                                    863337446, false, null,
                                                                                                    new Class[]{AbstractTtpService.class,
                                                                                                    Continuation.class});
                                                                                        }
                                                                                        // Constructor failures are unwrapped below and then
                                                                                        // reach the window check like any other step
                                                                                        // failure.
                                                                                        handler = ((Constructor) cached).newInstance(constructorArgs);
                                                                                    } catch (Throwable error) {
                                                                                        Throwable cause = error.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw error;
                                                                                    }
                                                                                    frame.objectOperand = handler;
                                                                                    frame.execute(3);
                                                                                    break advance;
                                                                                }
                                                                            // Pops three ints and pushes the Integer returned by
                                                                            // a decoded static (int, int, int) method.
                                                                            case -3:
                                                                                {
                                                                                    frame.intOperand = 3;
                                                                                    frame.execute(1);
                                                                                    frame.execute(18);
                                                                                    int first = frame.intResult;
                                                                                    frame.execute(18);
                                                                                    int second = frame.intResult;
                                                                                    frame.execute(18);
                                                                                    int third = frame.intResult;
                                                                                    int result;
                                                                                    try {
                                                                                        Object[] callArgs = new Object[3];
                                                                                        callArgs[2] = third;
                                                                                        callArgs[1] = second;
                                                                                        callArgs[0] = first;
                                                                                        byte[] localTable = stringTable;
                                                                                        short classLength = (short) localTable[898];
                                                                                        byte classKey = (byte) localTable[205];
                                                                                        Object[] classOut = new Object[1];
                                                                                        decodeString(classLength, classKey, (short) 1193, classOut);
                                                                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                        short methodLength = (short) localTable[528];
                                                                                        byte methodKey = (byte) localTable[4];
                                                                                        Object[] methodOut = new Object[1];
                                                                                        decodeString(methodLength, methodKey, (short) 1177, methodOut);
                                                                                        result = (Integer) targetClass.getMethod((String) methodOut[0],
                                                                                                int.class, int.class, int.class)
                                                                                                .invoke(null, callArgs);
                                                                                    } catch (Throwable error) {
                                                                                        Throwable cause = error.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw error;
                                                                                    }
                                                                                    frame.intOperand = result;
                                                                                    frame.execute(14);
                                                                                    break advance;
                                                                                }
                                                                            case -2:
                                                                                {
                                                                                    frame.intOperand = 1;
                                                                                    frame.execute(1);
                                                                                    frame.execute(2);
                                                                                    frame.objectOperand = ((AbstractTtpService) frame.objectResult).simpleClassName;
                                                                                    frame.execute(3);
                                                                                    break advance;
                                                                                }
                                                                            case -1:
                                                                                pc = 18;
                                                                                continue;
                                                                            default:
                                                                                break advance;
                                                                        }
                                                                    } catch (Throwable error) {
                                                                        stepFailure = error;
                                                                        break onDispatchFailure;
                                                                    }
                                                                    // Reached by -6. Pops an object, an object, an int
                                                                    // and an object, calls a decoded static method with
                                                                    // them and pushes the result.
                                                                    Object firstArg;
                                                                    Object secondArg;
                                                                    int intArg;
                                                                    Object lastArg;
                                                                    try {
                                                                        frame.intOperand = 4;
                                                                        frame.execute(1);
                                                                        frame.execute(2);
                                                                        firstArg = frame.objectResult;
                                                                        frame.execute(2);
                                                                        secondArg = frame.objectResult;
                                                                        frame.execute(18);
                                                                        intArg = frame.intResult;
                                                                        frame.execute(2);
                                                                        lastArg = frame.objectResult;
                                                                    } catch (Throwable error) {
                                                                        stepFailure = error;
                                                                        break onCallFailure;
                                                                    }
                                                                    // The call's exception is unwrapped to its cause
                                                                    // before it reaches the window check.
                                                                    Object result;
                                                                    try {
                                                                        Object[] callArgs = new Object[4];
                                                                        callArgs[3] = lastArg;
                                                                        callArgs[2] = intArg;
                                                                        callArgs[1] = secondArg;
                                                                        callArgs[0] = firstArg;
                                                                        byte[] localTable = stringTable;
                                                                        short classLength = (short) localTable[1211];
                                                                        byte classKey = (byte) localTable[22];
                                                                        Object[] classOut = new Object[1];
                                                                        decodeString(classLength, classKey, (short) 1159, classOut);
                                                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                        short methodLength = (short) localTable[528];
                                                                        byte methodKey = (byte) localTable[4];
                                                                        Object[] methodOut = new Object[1];
                                                                        decodeString(methodLength, methodKey, (short) 1131, methodOut);
                                                                        String methodName = (String) methodOut[0];
                                                                        Class[] types = new Class[4];
                                                                        short firstTypeLength = (short) localTable[214];
                                                                        byte firstTypeKey = (byte) localTable[22];
                                                                        Object[] firstTypeOut = new Object[1];
                                                                        decodeString(firstTypeLength, firstTypeKey, (short) 1113, firstTypeOut);
                                                                        types[0] = Class.forName((String) firstTypeOut[0]);
                                                                        short secondTypeLength = (short) localTable[809];
                                                                        byte secondTypeKey = (byte) localTable[22];
                                                                        Object[] secondTypeOut = new Object[1];
                                                                        decodeString(secondTypeLength, secondTypeKey, (short) 1080, secondTypeOut);
                                                                        types[1] = Class.forName((String) secondTypeOut[0]);
                                                                        types[2] = int.class;
                                                                        short lastTypeLength = (short) localTable[279];
                                                                        byte lastTypeKey = (byte) localTable[34];
                                                                        Object[] lastTypeOut = new Object[1];
                                                                        decodeString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                                                        types[3] = Class.forName((String) lastTypeOut[0]);
                                                                        result = targetClass.getMethod(methodName, types).invoke(null, callArgs);
                                                                    } catch (Throwable error) {
                                                                        // A throw inside this try is caught at once, so the
                                                                        // unwrapped error, not the wrapper, becomes
                                                                        // stepFailure.
                                                                        try {
                                                                            Throwable cause = error.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw error;
                                                                        } catch (Throwable rethrown) {
                                                                            stepFailure = rethrown;
                                                                            break onStepFailure;
                                                                        }
                                                                    }
                                                                    try {
                                                                        frame.objectOperand = result;
                                                                        frame.execute(3);
                                                                        break advance;
                                                                    } catch (Throwable error) {
                                                                        stepFailure = error;
                                                                        break onStepFailure;
                                                                    }
                                                                }
                                                                // Reached by -7. Pops the service and sets its stub
                                                                // as the object to push.
                                                                try {
                                                                    frame.intOperand = 1;
                                                                    frame.execute(1);
                                                                    frame.execute(2);
                                                                    frame.objectOperand = ((AbstractTtpService) frame.objectResult).stub;
                                                                    break pushObject;
                                                                } catch (Throwable error) {
                                                                    stepFailure = error;
                                                                    break onStepFailure;
                                                                }
                                                            }
                                                            // Reached by -8. Pops one object and sets it as the
                                                            // object to push.
                                                            try {
                                                                frame.intOperand = 1;
                                                                frame.execute(1);
                                                                frame.execute(2);
                                                                frame.objectOperand = frame.objectResult;
                                                            } catch (Throwable error) {
                                                                stepFailure = error;
                                                                break onStepFailure;
                                                            }
                                                        }
                                                        // Shared push for the -7 and -8 paths.
                                                        try {
                                                            frame.execute(3);
                                                            break advance;
                                                        } catch (Throwable error) {
                                                            stepFailure = error;
                                                            break onStepFailure;
                                                        }
                                                    }
                                                    // Reached by -9: unconditional jump to 24.
                                                    try {
                                                        pc = 24;
                                                        continue;
                                                    } catch (Throwable error) {
                                                        stepFailure = error;
                                                        break onStepFailure;
                                                    }
                                                }
                                                // Reached by -10: jumps back to entry 1.
                                                try {
                                                    pc = 1;
                                                    continue;
                                                } catch (Throwable error) {
                                                    stepFailure = error;
                                                    break onStepFailure;
                                                }
                                            }
                                            // Reached by -11. The program's object result must be
                                            // an IBinder or null, or the cast throws
                                            // ClassCastException, which the window check then
                                            // sees.
                                            try {
                                                frame.execute(8);
                                                return (IBinder) frame.objectResult;
                                            } catch (Throwable error) {
                                                stepFailure = error;
                                                break onStepFailure;
                                            }
                                        }
                                        // Reached by -12: pushes pathCounter.
                                        try {
                                            frame.intOperand = pathCounter;
                                        } catch (Throwable error) {
                                            stepFailure = error;
                                            break onStepFailure;
                                        }
                                        try {
                                            frame.execute(14);
                                            break advance;
                                        } catch (Throwable error) {
                                            stepFailure = error;
                                        }
                                    }
                                }
                            }
                            // A failure at pc 36 (next 37) is stored with execute(34) and resumes
                            // at 33. One at pc 10 (next 11) escapes to the caller.
                            if (next < 35 || next > 39) {
                                throw stepFailure;
                            }
                            frame.objectOperand = stepFailure;
                            frame.execute(34);
                            pc = 33;
                            continue;
                        }
                        pc = next;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Private static method with no arguments that runs a program on an empty frame. It returns
     * under -4 and stores a popped int in pathState under -6. Like onDestroy, it sets pc to a
     * default right after each execute, here 2, so -1's bare continue resumes at 2. Errors with
     * next in 20..24 go to the program at 18.
     */
    private static void getAidlRpcRawMessageHandler$annotations() {
        try {
            // The frame starts with no values, so nothing can be popped until the program pushes
            // something.
            VmFrame frame = new VmFrame();
            byte[] table = stringTable;
            int pc = 0;
            // The last index comes from the first table byte plus one, so the program length
            // depends on table content rather than a literal.
            short programLength = (short) (table[0] + 1);
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            decodeString(programLength, programKey, (short) 1422, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    while (true) {
                        int next = pc + 1;
                        try {
                            // The result is saved before pc is overwritten with the default 2.
                            int instruction = frame.execute(opcodes[pc]);
                            // Default target for any continue that does not choose its own target.
                            pc = 2;
                            switch (instruction) {
                                case -13:
                                    pc = 24;
                                    continue;
                                // Branch on execute(27): nonzero jumps to 19, and zero jumps to 6.
                                case -12:
                                    {
                                        frame.execute(27);
                                        if (frame.intResult != 0) {
                                            pc = 19;
                                            continue;
                                        }
                                        pc = 6;
                                        continue;
                                    }
                                // Pops an object and pushes its hash code as an int; a null value
                                // throws into the window check.
                                case -11:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.intOperand = frame.objectResult.hashCode();
                                        frame.execute(14);
                                        break;
                                    }
                                // The thrown value must be a Throwable, or the cast itself fails;
                                // either way the window check decides.
                                case -10:
                                    {
                                        frame.execute(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -9:
                                    pc = 25;
                                    continue;
                                case -8:
                                    pc = 27;
                                    continue;
                                // Tests execute(19): zero jumps to 17, and anything else advances
                                // to next.
                                case -7:
                                    {
                                        frame.execute(19);
                                        if (frame.intResult == 0) {
                                            pc = 17;
                                            continue;
                                        }
                                        break;
                                    }
                                case -6:
                                    {
                                        frame.intOperand = 1;
                                        frame.execute(1);
                                        frame.execute(18);
                                        pathState = frame.intResult;
                                        break;
                                    }
                                case -5:
                                    {
                                        frame.intOperand = pathCounter;
                                        frame.execute(14);
                                        break;
                                    }
                                case -4:
                                    return;
                                case -3:
                                    pc = 1;
                                    continue;
                                case -2:
                                    pc = 8;
                                    continue;
                                // Resumes at 2, the default set after execute.
                                case -1:
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable error) {
                            // Errors are handed to the program only for next 20..24, for example a
                            // failure at pc 21. Execution then resumes at 18.
                            if (next < 20 || next > 24) {
                                throw error;
                            }
                            frame.objectOperand = error;
                            frame.execute(34);
                            pc = 18;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Instance method reached through the -2 handler of the static accessor. It runs its own
     * program on a frame holding this service and returns the object result under -9. Its -2
     * handler pushes deferredHandler. Its -7 handler pops an object, calls a decoded no-argument
     * instance method on it and pushes the result. Failures are handed to the program only for
     * next 44..46.
     */
    private final Object getAidlRpcRawMessageHandler() {
        try {
            VmFrame frame = new VmFrame(this);
            byte[] table = stringTable;
            byte programKey = (byte) table[791];
            Object[] programOut = new Object[1];
            // Last index 200 at position 1707: 201 characters built from cursor 3 through index
            // 203.
            decodeString((short) 200, programKey, (short) 1707, programOut);
            String program = (String) programOut[0];
            short separatorLength = (short) table[46];
            byte separatorKey = (byte) -table[258];
            short namePosition = (short) 1507;
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, separatorKey, namePosition, separatorOut);
            String separator = (String) separatorOut[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] splitArgs = {separator};
                    short receiverLength = (short) table[279];
                    byte receiverKey = (byte) table[34];
                    Object[] receiverOut = new Object[1];
                    decodeString(receiverLength, receiverKey, namePosition, receiverOut);
                    Class<?> receiverClass = Class.forName((String) receiverOut[0]);
                    short splitLength = (short) table[4];
                    byte splitKey = (byte) table[80];
                    Object[] splitOut = new Object[1];
                    decodeString(splitLength, splitKey, (short) 1492, splitOut);
                    String splitName = (String) splitOut[0];
                    Class[] splitTypes = new Class[1];
                    short splitArgLength = (short) table[279];
                    byte splitArgKey = (byte) table[34];
                    Object[] splitArgOut = new Object[1];
                    decodeString(splitArgLength, splitArgKey, namePosition, splitArgOut);
                    splitTypes[0] = Class.forName((String) splitArgOut[0]);
                    tokens = (Object[]) receiverClass.getMethod(splitName, splitTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            byte[] localTable = stringTable;
                            short numberLength = (short) localTable[898];
                            byte numberKey = (byte) localTable[34];
                            short numberPosition = (short) 1488;
                            Object[] numberOut = new Object[1];
                            decodeString(numberLength, numberKey, numberPosition, numberOut);
                            Class<?> numberClass = Class.forName((String) numberOut[0]);
                            short parseLength = (short) localTable[14];
                            byte parseKey = (byte) localTable[46];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, parseKey, (short) (parseKey | 0x5c0), parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseArgLength = (short) localTable[279];
                            byte parseArgKey = (byte) localTable[34];
                            Object[] parseArgOut = new Object[1];
                            decodeString(parseArgLength, parseArgKey, namePosition, parseArgOut);
                            parseTypes[0] = Class.forName((String) parseArgOut[0]);
                            Object parsed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short resultLength = (short) localTable[898];
                            byte resultKey = (byte) localTable[34];
                            Object[] resultOut = new Object[1];
                            decodeString(resultLength, resultKey, numberPosition, resultOut);
                            Class<?> resultClass = Class.forName((String) resultOut[0]);
                            short valueLength = (short) localTable[17];
                            byte valueKey = (byte) localTable[36];
                            Object[] valueOut = new Object[1];
                            decodeString(valueLength, valueKey, (short) 1466, valueOut);
                            opcode = (Integer) resultClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        Throwable stepFailure;
                        // pushObject ends with execute(3), and advance ends with pc = next.
                        // Breaking to recoverStep or recover skips both and reaches the window
                        // check.
                        recover: {
                            recoverStep: {
                                advance: {
                                    pushObject: {
                                        try {
                                            // Inside a try, so the deliberate throw under -20 goes
                                            // through the window check as well.
                                            switch (frame.execute(opcodes[pc])) {
                                                case -26:
                                                    pc = 56;
                                                    continue;
                                                // Conditional branches -25, -23 and -21 each test
                                                // execute(27) and choose between two fixed targets.
                                                // -23 compares with 42; the other two compare with
                                                // 0.
                                                case -25:
                                                    {
                                                        frame.execute(27);
                                                        if (frame.intResult != 0) {
                                                            pc = 7;
                                                            continue;
                                                        }
                                                        pc = 42;
                                                        continue;
                                                    }
                                                case -24:
                                                    pc = 51;
                                                    continue;
                                                case -23:
                                                    {
                                                        frame.execute(27);
                                                        if (frame.intResult != 42) {
                                                            pc = 28;
                                                            continue;
                                                        }
                                                        pc = 15;
                                                        continue;
                                                    }
                                                case -22:
                                                    pc = 46;
                                                    continue;
                                                case -21:
                                                    {
                                                        frame.execute(27);
                                                        if (frame.intResult != 0) {
                                                            pc = 9;
                                                            continue;
                                                        }
                                                        pc = 32;
                                                        continue;
                                                    }
                                                // Throws the frame's object result into the catch
                                                // below.
                                                case -20:
                                                    {
                                                        frame.execute(8);
                                                        throw (Throwable) frame.objectResult;
                                                    }
                                                case -19:
                                                    pc = 57;
                                                    continue;
                                                case -18:
                                                    pc = 59;
                                                    continue;
                                                // Tests execute(19): zero jumps to 40, and anything
                                                // else advances.
                                                case -17:
                                                    {
                                                        frame.execute(19);
                                                        if (frame.intResult == 0) {
                                                            pc = 40;
                                                            continue;
                                                        }
                                                        break advance;
                                                    }
                                                case -16:
                                                    pc = 52;
                                                    continue;
                                                case -15:
                                                    pc = 54;
                                                    continue;
                                                case -14:
                                                    {
                                                        frame.execute(19);
                                                        if (frame.intResult == 0) {
                                                            pc = 27;
                                                            continue;
                                                        }
                                                        break advance;
                                                    }
                                                case -13:
                                                    {
                                                        frame.intOperand = 1;
                                                        frame.execute(1);
                                                        frame.execute(18);
                                                        pathState = frame.intResult;
                                                        break advance;
                                                    }
                                                case -12:
                                                    {
                                                        frame.intOperand = pathCounter;
                                                        frame.execute(14);
                                                        break advance;
                                                    }
                                                case -11:
                                                    pc = 9;
                                                    continue;
                                                case -10:
                                                    pc = 1;
                                                    continue;
                                                case -9:
                                                    {
                                                        frame.execute(8);
                                                        return frame.objectResult;
                                                    }
                                                // Pops one object and sends it to the shared push at
                                                // the end of pushObject.
                                                case -8:
                                                    {
                                                        frame.intOperand = 1;
                                                        frame.execute(1);
                                                        frame.execute(2);
                                                        frame.objectOperand = frame.objectResult;
                                                        break pushObject;
                                                    }
                                                // Falls out of the switch into the instance-method
                                                // call below.
                                                case -7:
                                                    break;
                                                case -6:
                                                    pc = 19;
                                                    continue;
                                                case -5:
                                                    pc = 47;
                                                    continue;
                                                case -4:
                                                    pc = 49;
                                                    continue;
                                                // Tests execute(5): zero jumps to 6, and anything
                                                // else advances.
                                                case -3:
                                                    {
                                                        frame.execute(5);
                                                        if (frame.intResult == 0) {
                                                            pc = 6;
                                                            continue;
                                                        }
                                                        break advance;
                                                    }
                                                // Pushes deferredHandler, which is null unless the
                                                // onCreate program has stored a value.
                                                case -2:
                                                    {
                                                        frame.intOperand = 1;
                                                        frame.execute(1);
                                                        frame.execute(2);
                                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                                        frame.execute(3);
                                                        break advance;
                                                    }
                                                case -1:
                                                    pc = 12;
                                                    continue;
                                                default:
                                                    break advance;
                                            }
                                        } catch (Throwable error) {
                                            stepFailure = error;
                                            break recoverStep;
                                        }
                                        // Reached by -7. Pops the receiver for the decoded
                                        // no-argument method below.
                                        Object deferred;
                                        try {
                                            frame.intOperand = 1;
                                            frame.execute(1);
                                            frame.execute(2);
                                            deferred = frame.objectResult;
                                        } catch (Throwable error) {
                                            stepFailure = error;
                                            break recover;
                                        }
                                        Object result;
                                        // The receiver is the popped object, so a null or wrongly
                                        // typed value fails inside invoke and is handled as a step
                                        // failure.
                                        try {
                                            byte[] localTable = stringTable;
                                            short classLength = (short) localTable[1444];
                                            byte classKey = (byte) localTable[22];
                                            Object[] classOut = new Object[1];
                                            decodeString(classLength, classKey, (short) 1459, classOut);
                                            Class<?> targetClass = Class.forName((String) classOut[0]);
                                            short methodLength = (short) localTable[22];
                                            byte methodKey = (byte) localTable[279];
                                            Object[] methodOut = new Object[1];
                                            decodeString(methodLength, methodKey, (short) 1433, methodOut);
                                            // Invokes the decoded method on the popped receiver,
                                            // not on this service.
                                            result = targetClass.getMethod((String) methodOut[0], null).invoke(deferred, null);
                                        } catch (Throwable error) {
                                            // The inner try turns a reflective wrapper into its
                                            // cause before it becomes stepFailure.
                                            try {
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            } catch (Throwable rethrown) {
                                                stepFailure = rethrown;
                                                break recoverStep;
                                            }
                                        }
                                        try {
                                            frame.objectOperand = result;
                                        } catch (Throwable error) {
                                            stepFailure = error;
                                            break recoverStep;
                                        }
                                    }
                                    try {
                                        frame.execute(3);
                                    } catch (Throwable error) {
                                        stepFailure = error;
                                        break recoverStep;
                                    }
                                }
                                // Normal advance for every handler that reaches the end of
                                // advance.
                                try {
                                    pc = next;
                                    continue;
                                } catch (Throwable error) {
                                    stepFailure = error;
                                }
                            }
                        }
                        // Only next 44..46 is handled: the error is stored with execute(34) and
                        // execution resumes at 41. For example, a failure at pc 44 (next 45) is
                        // handled, while one at pc 46 (next 47) is thrown.
                        if (next < 44 || next > 46) {
                            throw stepFailure;
                        }
                        frame.objectOperand = stepFailure;
                        frame.execute(34);
                        pc = 41;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Implemented by subclasses. A Continuation parameter and an Object return are the JVM shape
     * Kotlin gives a suspending function, so a subclass would normally write it as a suspend
     * function.
     */
    public abstract Object createMessageHandler(Continuation<? super Object> continuation);

    /**
     * Throws any Throwable without wrapping it. The cast to the type parameter is erased at
     * runtime, so checked exceptions pass without being declared. The RuntimeException return type
     * lets callers write throw rethrow(x) so the compiler sees the path end; the method itself
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
