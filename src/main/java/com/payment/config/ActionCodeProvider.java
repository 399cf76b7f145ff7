/*
 * Fills in up to three tags of a DeviceMap (ids 14647585, 14647586 and 14647584), each only when
 * it is missing, with a value chosen from the transaction type, card scheme and CVM method fixed
 * at construction. For each tag, provideTags gets the transaction type's ordinal by reflectively
 * calling a no-argument Enum method whose name comes from decodeMethodName, and maps it through
 * ActionCodeSwitchMap.transactionTypeCases to case 1, 2, 3 or the default. Some values come from
 * decodeString, which transforms a slice of charTable. The static initializer fills stringBytes,
 * keyTable and charTable before any decoding runs. The static counters stateA, seqLow, stateC and
 * stateD are shared by all instances and calls, and each update keeps them in 0..127. Reflection
 * failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package com.payment.config;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.payment.api.TagProvider;
import com.s.codec.CipherState;
import com.s.ei.Counter2;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.payment.encoding.TagValue;
import com.s.reflect.MethodCache;
import com.s.scheme.CardScheme;
import com.s.types.CvmMethod;
import com.s.hi.TransactionType2;

import java.lang.reflect.Method;

/**
 * Holds only the three selectors given at construction, so one instance always answers for one
 * transaction type, scheme and CVM combination; all the decoding state is static and shared.
 */
public final class ActionCodeProvider implements TagProvider {
    /**
     * Set to 35 by initStrings and not read by any method shown here.
     */
    private static int stringSeed;
    /**
     * Byte source that decodeBytes walks, adding each byte to a running value; initStrings sets
     * it.
     */
    private static byte[] stringBytes;
    /**
     * Packed key words for decodeMethodName, set by initTable; each entry is passed through a
     * reflected method before use.
     */
    private static int[] keyTable;
    /**
     * The counters below are advanced as (other counter + constant) % 128, so each stays within
     * 0..127.
     */
    private static int stateA;
    private static int seqLow;
    private static int stateC;
    private static int stateD;
    /**
     * Selects the case row through its ordinal and ActionCodeSwitchMap.transactionTypeCases.
     */
    private TransactionType2 transactionType;
    private CardScheme brand;
    private CvmMethod cvmMethod;
    /**
     * Source characters for decodeString; each one is mapped through a reflected method before the
     * slice is taken.
     */
    private static char[] charTable;

    /**
     * Stores the selectors without null checks; a null transactionType only fails later, when the
     * reflected Enum call is invoked on it inside provideTags.
     */
    public ActionCodeProvider(TransactionType2 transactionType, CardScheme brand, CvmMethod cvmMethod) {
        this.transactionType = transactionType;
        this.brand = brand;
        this.cvmMethod = cvmMethod;
    }

    // Adds each of the three tags that is not yet present, chosen by transaction type, card brand and CVM method.
    @Override
    public final void provideTags(DeviceMap deviceMap) {
        // Every failure inside is caught at the bottom and rethrown unchecked, so callers never
        // see a checked exception from this method.
        try {
            Throwable error;
            // Each reflection failure breaks out of this labelled block with error set; reaching
            // the end of the block normally means all three tags were handled and the method
            // returns.
            decode: {
                // Presence check first, so a tag the map already holds is never replaced or added
                // twice.
                if (!deviceMap.contains(14647585)) {
                    // Example of the counter stepping: with the initial stateC of 0, seq is 65 and
                    // stateD becomes 65; then next is 65 + 65 = 130, so stateC becomes 2.
                    int seq = stateC + 65;
                    stateD = seq % 128;
                    int parity = seq % 2;
                    // Entries left at 0 by ActionCodeSwitchMap, meaning types it did not assign,
                    // reach the default branch of the switch.
                    int[] cases = ActionCodeSwitchMap.transactionTypeCases;
                    TransactionType2 type = transactionType;
                    int next = stateD + 65;
                    stateC = next % 128;
                    int nextParity = next % 2;
                    int ordinal;
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The comparison is against -1, not 0, so any thread time of 0 or more
                        // yields 1 and a name length of 8 - 1 = 7.
                        int length = 8 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int[] keys = {};
                        Object[] result = new Object[1];
                        // The decoded name arrives in result[0]; the arrays carry outputs because
                        // the helper returns nothing.
                        decodeMethodName(length, keys, result);
                        // Calls the decoded method on the enum constant to obtain the index into
                        // cases; an InvocationTargetException is unwrapped to its cause by the
                        // handler at the end.
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    Command command;
                    // Case 1 and case 3 each produce a single value; case 2 also depends on brand
                    // and CVM method; any other case, including 0, uses a value from decodeString.
                    switch (cases[ordinal]) {
                        case 1:
                            command = DeviceFactory.create(14647585, TagValue.of("").value());
                            break;
                        case 2:
                            {
                                // Only the MAESTRO scheme with online PIN takes this branch; every
                                // other scheme and CVM pair under case 2 falls through to the
                                // decodeString value below.
                                if (brand == CardScheme.MAESTRO && cvmMethod == CvmMethod.ONLINE_PIN) {
                                    int pinSeq = stateC + 109;
                                    stateD = pinSeq % 128;
                                    if (pinSeq % 2 == 0) {
                                        command = DeviceFactory.create(14647585, TagValue.of("").value());
                                        int trap = 27 / 0;
                                        break;
                                    }
                                    command = DeviceFactory.create(14647585, TagValue.of("").value());
                                    break;
                                }
                                // Builds the value from decodeString; intern() returns the
                                // canonical instance of the resulting string before it is wrapped
                                // by TagValue.
                                int[] keys = {};
                                Object[] result = new Object[1];
                                decodeString("", false, keys, result);
                                command = DeviceFactory.create(14647585, TagValue.of(((String) result[0]).intern()).value());
                                break;
                            }
                        case 3:
                            command = DeviceFactory.create(14647585, TagValue.of("").value());
                            break;
                        default:
                            {
                                int[] keys = {};
                                Object[] result = new Object[1];
                                decodeString("", false, keys, result);
                                command = DeviceFactory.create(14647585, TagValue.of(((String) result[0]).intern()).value());
                                break;
                            }
                    }
                    // The command is added only after the switch has completed; a throw inside the
                    // switch leaves the map without this tag.
                    deviceMap.add(command);
                    int after = stateC + 105;
                    stateD = after % 128;
                    int afterParity = after % 2;
                }
                // Second tag, handled the same way as the first: ordinal lookup, then a switch on
                // the mapped case.
                if (!deviceMap.contains(14647586)) {
                    int[] cases = ActionCodeSwitchMap.transactionTypeCases;
                    TransactionType2 type = transactionType;
                    int ordinal;
                    try {
                        // The name length here depends on the low byte of the modifier meta state
                        // mask, truncated by the byte cast.
                        int length = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                        int[] keys = {};
                        Object[] result = new Object[1];
                        decodeMethodName(length, keys, result);
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    Command command;
                    // Under case 2 this tag has four outcomes, chosen by the two labelled blocks
                    // below.
                    switch (cases[ordinal]) {
                        case 1:
                            command = DeviceFactory.create(14647586, TagValue.of("").value());
                            break;
                        case 2:
                            // Enters the check below only for MASTERCARD or US_MAESTRO; any other
                            // scheme leaves the block and goes on to the no-CVM checks.
                            signedCvm: {
                                if (brand != CardScheme.MASTERCARD) {
                                    int seq = stateC + 21;
                                    stateD = seq % 128;
                                    int parity = seq % 2;
                                    if (brand != CardScheme.US_MAESTRO) {
                                        break signedCvm;
                                    }
                                }
                                // Online PIN, signature or both, for MASTERCARD or US_MAESTRO,
                                // select this value and end the switch.
                                if (cvmMethod == CvmMethod.ONLINE_PIN || cvmMethod == CvmMethod.SIGNATURE
                                        || cvmMethod == CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                    command = DeviceFactory.create(14647586, TagValue.of("").value());
                                    break;
                                }
                            }
                            // Jumps straight to the shared value after this block for MASTERCARD
                            // with NO_CVM or CDCVM_ONLY; for example MASTERCARD with NO_CVM breaks
                            // at once and uses the value built after the labelled blocks.
                            noCvm: {
                                if (brand == CardScheme.MASTERCARD) {
                                    if (cvmMethod == CvmMethod.NO_CVM) {
                                        break noCvm;
                                    }
                                    int seq = stateC + 29;
                                    stateD = seq % 128;
                                    int parity = seq % 2;
                                    if (cvmMethod == CvmMethod.CDCVM_ONLY) {
                                        break noCvm;
                                    }
                                }
                                // False for MAESTRO with CDCVM_ONLY or NO_CVM and for US_MAESTRO
                                // with NO_CVM, which also reach the shared value after the block;
                                // everything else goes on to the MAESTRO online PIN check.
                                if ((brand != CardScheme.MAESTRO
                                        || cvmMethod != CvmMethod.CDCVM_ONLY && cvmMethod != CvmMethod.NO_CVM)
                                        && (brand != CardScheme.US_MAESTRO || cvmMethod != CvmMethod.NO_CVM)) {
                                    if (brand == CardScheme.MAESTRO && cvmMethod == CvmMethod.ONLINE_PIN) {
                                        int seq = stateC + 13;
                                        stateD = seq % 128;
                                        if (seq % 2 == 0) {
                                            DeviceFactory.create(14647586, TagValue.of("").value());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        command = DeviceFactory.create(14647586, TagValue.of("").value());
                                        break;
                                    }
                                    command = DeviceFactory.create(14647586, TagValue.of("").value());
                                    break;
                                }
                            }
                            // Common value for the no-CVM and CDCVM-only combinations that left
                            // the blocks above without a break out of the switch.
                            command = DeviceFactory.create(14647586, TagValue.of("").value());
                            break;
                        default:
                            {
                                int[] keys = {};
                                Object[] result = new Object[1];
                                decodeString("", false, keys, result);
                                command = DeviceFactory.create(14647586, TagValue.of(((String) result[0]).intern()).value());
                                break;
                            }
                    }
                    deviceMap.add(command);
                }
                // Third tag, with the same case structure as the second but its own brand and CVM
                // rules.
                if (!deviceMap.contains(14647584)) {
                    int[] cases = ActionCodeSwitchMap.transactionTypeCases;
                    TransactionType2 type = transactionType;
                    int seq = stateD + 91;
                    stateC = seq % 128;
                    int parity = seq % 2;
                    int ordinal;
                    try {
                        // The name length is the group id returned for an empty group name, plus
                        // 8.
                        int length = android.os.Process.getGidForName("") + 8;
                        int[] keys = {};
                        Object[] result = new Object[1];
                        decodeMethodName(length, keys, result);
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    Command command;
                    // Case 1 gives a fixed value; case 2 splits on brand and CVM; the default uses
                    // decodeString.
                    switch (cases[ordinal]) {
                        case 1:
                            command = DeviceFactory.create(14647584, TagValue.of("").value());
                            break;
                        case 2:
                            // True unless the scheme is MASTERCARD or US_MAESTRO and the CVM is
                            // online PIN, signature or both; those pairs skip this block and use
                            // the value after it.
                            if (brand != CardScheme.MASTERCARD && brand != CardScheme.US_MAESTRO
                                    || cvmMethod != CvmMethod.ONLINE_PIN && cvmMethod != CvmMethod.SIGNATURE
                                    && cvmMethod != CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                // MASTERCARD or MAESTRO with NO_CVM or CDCVM_ONLY make the
                                // condition below false, so they exit the labelled block and use
                                // the value that follows it.
                                noCvm: {
                                    if ((brand != CardScheme.MASTERCARD
                                            || cvmMethod != CvmMethod.NO_CVM && cvmMethod != CvmMethod.CDCVM_ONLY)
                                            && (brand != CardScheme.MAESTRO
                                            || cvmMethod != CvmMethod.CDCVM_ONLY && cvmMethod != CvmMethod.NO_CVM)) {
                                        // US_MAESTRO with NO_CVM also leaves through the labelled
                                        // block; other US_MAESTRO methods continue to the checks
                                        // below.
                                        if (brand == CardScheme.US_MAESTRO) {
                                            int brandSeq = stateD + 43;
                                            stateC = brandSeq % 128;
                                            int brandParity = brandSeq % 2;
                                            if (cvmMethod == CvmMethod.NO_CVM) {
                                                break noCvm;
                                            }
                                        }
                                        if (brand == CardScheme.MAESTRO && cvmMethod == CvmMethod.ONLINE_PIN) {
                                            command = DeviceFactory.create(14647584, TagValue.of("").value());
                                            break;
                                        }
                                        command = DeviceFactory.create(14647584, TagValue.of("").value());
                                        int tailSeq = stateD + 3;
                                        stateC = tailSeq % 128;
                                        int tailParity = tailSeq % 2;
                                        break;
                                    }
                                }
                                // Shared value for the no-CVM and CDCVM-only combinations that
                                // broke out of the labelled block.
                                command = DeviceFactory.create(14647584, TagValue.of("").value());
                                break;
                            }
                            // Value for MASTERCARD or US_MAESTRO with online PIN, signature or
                            // both.
                            command = DeviceFactory.create(14647584, TagValue.of("").value());
                            break;
                        default:
                            {
                                int[] keys = {};
                                Object[] result = new Object[1];
                                decodeString("", false, keys, result);
                                command = DeviceFactory.create(14647584, TagValue.of(((String) result[0]).intern()).value());
                                break;
                            }
                    }
                    deviceMap.add(command);
                }
                // Normal exit; the code below runs only after a break out of the labelled block.
                return;
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is preferred
            // when one is present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // initStrings must run before anything reads stringBytes, and initTable before
        // decodeMethodName reads keyTable, so both are called first when the class is initialized.
        initStrings();
        // Starting counter values; each later update derives one counter from another plus a
        // constant, modulo 128.
        stateA = 0;
        seqLow = 1;
        stateC = 0;
        stateD = 1;
        initTable();
        // charTable is assigned last; decodeString reads it only when called, after class
        // initialization has finished.
        charTable = new char[]{'\ucabf', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97',
                '\uca97'};
    }

    // Decrypts a name from pairs of packed cipher blocks, using the decoded key table.
    private static void decodeMethodName(int n, int[] keys, Object[] result) {
        try {
            // Holds the current block index and the left and right halves; the reflected calls
            // below receive this same object and may change it.
            CipherState tea = new CipherState();
            char[] buffer = new char[4];
            // Each two-int input block produces four chars, so the output buffer holds twice as
            // many chars as there are input ints.
            char[] charBuffer = new char[keys.length * 2];
            int[] kk = keyTable;
            Throwable error;
            fail: {
                // Passes each key word through the reflected method cached under -455543210 and
                // uses the results in place of keyTable.
                if (kk != null) {
                    int count = kk.length;
                    int[] decodedKeys = new int[count];
                    for (int p = 0; p < count; p++) {
                        int key = kk[p];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-455543210);
                            if (method == null) {
                                // Any scroll bar fade duration below 65536 shifts to 0, leaving a
                                // name length of 37.
                                int nameLength = 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.load(nameLength,
                                        (char) (64097 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        25991 - Color.alpha(0), 1337498771, false, "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break fail;
                        }
                        decodedKeys[p] = decoded;
                    }
                    kk = decodedKeys;
                }
                // The round key array is sized from the processed table, then filled from a
                // second, separately processed pass over keyTable.
                int length = kk.length;
                int[] roundKeys = new int[length];
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] decodedSource = new int[count];
                    for (int p = 0; p < count; p++) {
                        int key = source[p];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-455543210);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long realtime = SystemClock.elapsedRealtime();
                                // Same lookup as in the first pass: with a quarter-second of 0
                                // giving 0.0 degrees, a positive elapsed time and equal opacities,
                                // this passes 37, 64096 and 25991, the same values that the first
                                // pass passes for a positive CPU time.
                                method = MethodCache.load((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 37,
                                        (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 64095),
                                        Drawable.resolveOpacity(0, 0) + 25991, 1337498771, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break fail;
                        }
                        decodedSource[p] = decoded;
                    }
                    source = decodedSource;
                }
                // Copies exactly length words, the size of the processed first table, into
                // roundKeys.
                System.arraycopy(source, 0, roundKeys, 0, length);
                // The loop below never increments tea.index itself; the reflected call at the end
                // of each block receives tea and is what moves it on.
                tea.index = 0;
                blocks: while (true) {
                    if (tea.index < keys.length) {
                        // Splits two ints into four 16-bit chars, then rebuilds the left and right
                        // halves from them.
                        buffer[0] = (char) (keys[tea.index] >> 16);
                        buffer[1] = (char) keys[tea.index];
                        buffer[2] = (char) (keys[tea.index + 1] >> 16);
                        buffer[3] = (char) keys[tea.index + 1];
                        tea.left = (buffer[0] << 16) + buffer[1];
                        tea.right = (buffer[2] << 16) + buffer[3];
                        // The round keys are permuted before the rounds and again after the block,
                        // so each block sees a different arrangement.
                        CipherState.permuteKey(roundKeys);
                        // Sixteen rounds: XOR the left half with a round key, mix it, compute a
                        // new right half through a reflected call, then swap halves.
                        for (int r = 0; r < 16; r++) {
                            tea.left ^= roundKeys[r];
                            int mixed = CipherState.roundFunction(tea.left);
                            int right;
                            try {
                                Object[] args = new Object[4];
                                args[3] = tea;
                                args[2] = tea;
                                args[1] = mixed;
                                args[0] = tea;
                                Object method = MethodCache.get(316859365);
                                if (method == null) {
                                    // Fling velocity shifted right by 16 is 0 for values below
                                    // 65536, giving a name length of 16.
                                    int nameLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int offset = 1982 - MotionEvent.axisFromString("");
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    // With a count of 0, decodeBytes builds a one-byte output and
                                    // returns before it reads stringBytes.
                                    method = MethodCache.load(nameLength, seed, offset, -1182627552, false,
                                            decodeBytes(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                right = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            tea.left = tea.right;
                            tea.right = right;
                        }
                        // Undoes the final swap, then whitens the halves with the two round keys
                        // after the sixteen used in the rounds.
                        int swap = tea.left;
                        tea.left = tea.right;
                        tea.right = swap;
                        tea.right ^= roundKeys[16];
                        tea.left ^= roundKeys[17];
                        int outLeft = tea.left;
                        int outRight = tea.right;
                        buffer[0] = (char) (tea.left >>> 16);
                        buffer[1] = (char) tea.left;
                        buffer[2] = (char) (tea.right >>> 16);
                        buffer[3] = (char) tea.right;
                        CipherState.permuteKey(roundKeys);
                        // Each block's four chars land at twice the block index, matching the size
                        // of charBuffer.
                        charBuffer[tea.index * 2] = buffer[0];
                        charBuffer[tea.index * 2 + 1] = buffer[1];
                        charBuffer[tea.index * 2 + 2] = buffer[2];
                        charBuffer[tea.index * 2 + 3] = buffer[3];
                        try {
                            Object[] args = {tea, tea};
                            Object method = MethodCache.get(-1824407518);
                            if (method == null) {
                                long realtime = SystemClock.elapsedRealtime();
                                // With a positive elapsed time the name length is 29, and indexOf
                                // on an empty string gives -1, so the third argument is 54867.
                                method = MethodCache.load((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 28,
                                        (char) (android.os.Process.getGidForName("") + 3793),
                                        54866 - TextUtils.indexOf("", '0'), 941730535, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first n chars form the name, so any padding from the last block is
                    // dropped.
                    result[0] = new String(charBuffer, 0, n);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a slice of the char table: per-char substitution, then optional rotation, reversal and shift.
    private static void decodeString(String s, boolean flag, int[] keys, Object[] result) {
        try {
            // A null s leaves data null, which later skips the per-character chained step.
            Object raw = s;
            if (s != null) {
                int seq = seqLow + 73;
                stateA = seq % 128;
                int parity = seq % 2;
                raw = s.getBytes("");
            }
            byte[] data = (byte[]) raw;
            // The counter is shared with reflected calls, which advance it in the chained loop
            // below.
            Counter2 counter = new Counter2();
            // The keys layout: 0 is the start in charTable, 1 the length, 2 the depth and 3 the
            // rotation; the shift step also reads entry 5.
            int pos = keys[0];
            int len = keys[1];
            int depth = keys[2];
            int inc = keys[3];
            char[] kk = charTable;
            Throwable error;
            fail: {
                // Maps every char of charTable through the reflected method cached under
                // -1273655392 before the slice is copied.
                if (kk != null) {
                    int length = kk.length;
                    char[] charArray = new char[length];
                    int k = 0;
                    while (k < length) {
                        int seq = seqLow + 45;
                        stateA = seq % 128;
                        if (seq % 2 != 0) {
                            char c = kk[k];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.get(-1273655392);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is -16777216, so the first argument is
                                    // 18; the other branch also computes 18, 52733 and 77992, so
                                    // both load the same method.
                                    method = MethodCache.load(-16777198 - Color.rgb(0, 0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0') + 52734),
                                            TextUtils.getTrimmedLength("") + 77992, 527820133, false, "",
                                            new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break fail;
                            }
                            charArray[k] = decoded;
                            k %= 0;
                            continue;
                        }
                        char c = kk[k];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(-1273655392);
                            if (method == null) {
                                method = MethodCache.load(18 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 52733),
                                        77992 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 527820133, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break fail;
                        }
                        charArray[k] = decoded;
                        k++;
                    }
                    kk = charArray;
                }
                // Takes len chars starting at pos from the mapped table.
                char[] result1 = new char[len];
                System.arraycopy(kk, pos, result1, 0, len);
                // Per-character step: a byte of 1 picks one reflected method, any other byte picks
                // another, and both receive the current char and the previous output char.
                if (data != null) {
                    int seq = seqLow + 71;
                    stateA = seq % 128;
                    int parity = seq % 2;
                    char[] result2 = new char[len];
                    counter.value = 0;
                    char previous = '\0';
                    while (counter.value < len) {
                        if (data[counter.value] == 1) {
                            int at = counter.value;
                            char current = result1[counter.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1583472556);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodCache.load(58
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (Color.alpha(0) + 37274), 44054 - TextUtils.indexOf("", '0'),
                                            184437393, false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break fail;
                            }
                            result2[at] = decoded;
                            int step = seqLow + 59;
                            stateA = step % 128;
                            int stepParity = step % 2;
                        } else {
                            int at = counter.value;
                            char current = result1[counter.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(715895948);
                                if (method == null) {
                                    int nameLength = TextUtils.indexOf("", "", 0) + 17;
                                    long realtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.load(nameLength,
                                            (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 12776, -2117345719, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break fail;
                            }
                            result2[at] = decoded;
                        }
                        // Chains the transform by feeding this output char into the next
                        // position's call.
                        previous = result2[counter.value];
                        try {
                            Object[] args = {counter, counter};
                            // The counter only advances through this reflected call, which
                            // receives the counter object.
                            Object method = MethodCache.get(1932944087);
                            if (method == null) {
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(20
                                        - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getSize(0),
                                        76577 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -665450478, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break fail;
                        }
                    }
                    result1 = result2;
                }
                // Rotates left by inc: for len 5 and inc 2, "abcde" becomes "cdeab", because the
                // first two chars move to positions 3 and 4.
                if (inc > 0) {
                    char[] copy = new char[len];
                    System.arraycopy(result1, 0, copy, 0, len);
                    int split = len - inc;
                    System.arraycopy(copy, 0, result1, split, inc);
                    System.arraycopy(copy, inc, result1, 0, split);
                }
                // Reverses the rotated slice when flag is set.
                if (flag) {
                    char[] result2 = new char[len];
                    counter.value = 0;
                    int seq = seqLow + 63;
                    stateA = seq % 128;
                    int parity = seq % 2;
                    while (counter.value < len) {
                        result2[counter.value] = result1[len - counter.value - 1];
                        counter.value++;
                    }
                    result1 = result2;
                }
                // Adds or subtracts a key per character, choosing by the parity of the counter
                // sequence.
                if (depth > 0) {
                    counter.value = 0;
                    while (counter.value < len) {
                        int seq = stateA + 37;
                        seqLow = seq % 128;
                        int next;
                        if (seq % 2 == 0) {
                            result1[counter.value] = (char) (result1[counter.value] + keys[5]);
                            next = counter.value - 1;
                        } else {
                            result1[counter.value] = (char) (result1[counter.value] - keys[2]);
                            next = counter.value + 1;
                        }
                        counter.value = next;
                    }
                }
                // The result goes out through result[0], like decodeMethodName.
                result[0] = new String(result1);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte array whose first byte is seed * 3 + 67 and whose later bytes each add the
     * next byte of stringBytes to the running value, then turns it into a String through the
     * high-byte constructor.
     */
    private static String decodeBytes(byte seed, short offset, int count) {
        // Reading starts at offset + 3, and index is incremented before each read, so the first
        // byte read is at offset + 4.
        int index = offset + 3;
        byte[] source = stringBytes;
        int value = seed * 3 + 67;
        // The output length is 1 - count * 4, so count 0 gives 1 byte and count -1 gives 5.
        int length = 1 - count * 4;
        byte[] out = new byte[length];
        int pos;
        // Without a byte source the starting value becomes index + length instead of the
        // seed-based value.
        if (source == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        // Returns once the output array is full, so only length - 1 bytes of the source are ever
        // read.
        while (true) {
            index++;
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                return new String(out, 0);
            }
            byte delta = source[index];
            pos = nextPos;
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer before charTable is set; decodeMethodName reads the table
     * it assigns.
     */
    static void initTable() {
        keyTable = new int[]{};
    }

    /**
     * Also run from the static initializer, before the counters are set.
     */
    static void initStrings() {
        stringBytes = new byte[]{};
        stringSeed = 35;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
