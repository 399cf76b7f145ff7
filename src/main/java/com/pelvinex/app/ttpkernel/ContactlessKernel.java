/*
 * Runs a contactless card transaction through the VAC thin client and turns its outcome into a
 * ContactlessResult. A single instance, built by getInstance(Context), initialises the client and
 * records kernel version data. performTransaction reads terminal data and CA keys from
 * ContactlessConfiguration, builds a Transaction whose card reader is the inner TransceiverReader,
 * and starts it. The reader sends each command through the NfcTransceiver given to that call and
 * records the command and response in the shared static result. When the client returns, the CVM
 * choice and final status strings are mapped through static tables into the result's data and
 * outcome.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.ViewConfiguration;

import com.s.codec.CipherState;
import com.s.reflect.MethodCache;
import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactlessKernel {

    private static final String LOG_TAG = "ContactlessKernel";

    /**
     * Map of the TTP Kernel Responses with the VAC library
     */
    private static HashMap<String, TtpOutcome> responseMap = new HashMap<String, TtpOutcome>() {
        {
            // Keys must match transaction.finalStatus exactly, and any other status gives a null
            // outcome in performTransaction. Retry and interface-switch statuses all become
            // END_APP, while ABORT and NOTREADY are reported as DECLINED, not ABORTED.
            put("ENDAPPLICATION", TtpOutcome.END_APP);
            put("SELECTNEXT", TtpOutcome.END_APP);
            put("APPROVEONLINE", TtpOutcome.APPROVED);
            put("APPROVE", TtpOutcome.APPROVED);
            put("SIGNONLINE", TtpOutcome.APPROVED);
            put("TRYANOTHERINTERFACE", TtpOutcome.END_APP);
            put("TRYAGAIN", TtpOutcome.END_APP);
            put("DECLINED", TtpOutcome.DECLINED);
            put("DECLINEONLINE", TtpOutcome.DECLINED);
            put("ABORT", TtpOutcome.DECLINED);
            put("NOTREADY", TtpOutcome.DECLINED);
        }
    };

    /**
     * Map of the CVM Kernel Responses with the VAC library
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
        {
            // Keys match transaction.cvm. performTransaction calls getValue() on the looked-up
            // entry, so a CVM string missing from this table throws inside its try and is handled
            // by the catch that sets ABORTED.
            put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
            put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
            put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
            put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
        }
    };


    /**
     * Filled once by the constructor and handed out directly by getKernelData, so callers share
     * this one map.
     */
    private static HashMap<String, byte[]> kernelInfoData;
    /**
     * Static state shared by the singleton: the context from the first getInstance(Context) call,
     * the instance itself, and the result that TransceiverReader writes into during a transaction.
     */
    private static Context context = null;
    private static ContactlessKernel contactlessKernel = null;
    private static ContactlessResult result = null;
    /**
     * Set at the start of each performTransaction and read by TransceiverReader at call time. It
     * keeps the last transceiver after the call returns.
     */
    private NfcTransceiver nfcTransceiver;

    /**
     * Private, so getInstance controls creation. It initialises the VAC client with empty strings
     * and a null argument, then stores Version.getVersion() under the tag built from a short. If
     * init throws, the map is never created.
     */
    private ContactlessKernel(Context context) {
        ContactlessKernel.context = context;
        try {
            VACThinClient.getInstance().init(context, "", "", null);
            kernelInfoData = new HashMap<String, byte[]>();
            kernelInfoData.put(Utils.shortToString((short) -8446), Version.getVersion());
        } catch (Exception e) {
            // Invokes a decoded Throwable method on the caught exception.
            try {
                int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                Object[] os = new Object[1];
                decodeString(i, "", os);
                Throwable.class.getMethod((String) os[0], null).invoke(e, null);
            } catch (Throwable e1) {
                // Reflection wraps an exception from the invoked method in an
                // InvocationTargetException, so the cause is rethrown in place of the wrapper.
                // rethrow lets a checked Throwable leave this constructor without a throws clause.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }
        }
    }

    /**
     * Lazily creates the singleton. The context passed on later calls is ignored, because it is
     * stored only when the instance is built.
     */
    public static ContactlessKernel getInstance(Context context) {
        int i = branchSeed + 23;
        branchState = i % 128;
        if (contactlessKernel == null) {
            contactlessKernel = new ContactlessKernel(context);
            int i2 = branchState + 45;
            branchSeed = i2 % 128;
        }
        return contactlessKernel;
    }

    /**
     * Returns null until getInstance(Context) has run once.
     */
    public static ContactlessKernel getInstance() {
        int i = branchSeed + 109;
        branchState = i % 128;
        ContactlessKernel instance = contactlessKernel;
        int i3 = branchState + 41;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 53 / 0;
        }
        return instance;
    }

    /**
     * Calls clearInternalData before and after the run. The shared result is cleared and then
     * refilled, and TransceiverReader logs commands into it while startTransaction runs.
     */
    public ContactlessResult performTransaction(NfcTransceiver transceiver, com.pelvinex.app.ttpkernel.ContactlessConfiguration configuration) {
        VACThinClient.getInstance().clearInternalData();
        this.nfcTransceiver = transceiver;
        HashMap<String, byte[]> terminalData = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData();
        List caKeys = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getCAKeys();
        result = ContactlessResult.getInstance();
        result.clear();
        try {
            Transaction transaction = new Transaction();
            // The amount goes to the client as the hex text of the terminal data's bytes under
            // this tag.
            transaction.amount = Utils.getHexString(terminalData.get(Utils.shortToString((short) -24830)));
            transaction.transactionType = getTransactionType(terminalData);
            // Each Transaction gets a new reader. The reader sends APDUs through
            // this.nfcTransceiver, which is why that field is assigned above.
            transaction.emvReader = new TransceiverReader();
            // Default value for the tag when the terminal data lacks it.
            if (terminalData.get(Utils.shortToString((short) -8447)) == null) {
                terminalData.put(Utils.shortToString((short) -8447), new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
            }
            // Results are read from the transaction's fields right after this call. The
            // TransactionCallbackHandler passed in records nothing from them.
            VACThinClient.getInstance().startTransaction(context, transaction, new TransactionCallbackHandler(), convertToArrayMap(terminalData), caKeys);
            String cvmTag = Utils.shortToString((short) -8445);
            byte[] cvmTlv;
            // When a CVM was chosen, its string is mapped to a one-byte value and wrapped as a
            // TLV. For example, "CVMSignature" becomes a TLV whose single value byte is
            // SIGNATURE.getValue().
            if (transaction.cvm != null) {
                cvmTlv = Utils.toTlv(cvmTag, new byte[]{cvmResultMap.get(transaction.cvm).getValue()});
                int i = branchState + 15;
                branchSeed = i % 128;
            } else {
                int i = branchSeed + 61;
                branchState = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                cvmTlv = null;
            }
            // The key is put even when cvmTlv is null, so a completed run's result map always
            // contains it.
            transaction.resultTlv.put(cvmTag, cvmTlv);
            // This tag is read again through ContactlessConfiguration rather than the local
            // terminalData map, and copied into the kernel's output TLVs.
            String tnTag = Utils.shortToString((short) -8447);
            transaction.resultTlv.put(tnTag, com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData().get(tnTag));
            result.setData(transaction.resultTlv);
            // For example, "APPROVEONLINE" and "SIGNONLINE" both give APPROVED, and "SELECTNEXT"
            // gives END_APP.
            result.setFinalOutcome(responseMap.get(transaction.finalStatus));

        } catch (Exception e) {
            // Any exception above gets the result again and marks it ABORTED. Data already set on
            // it is not cleared here.
            result = ContactlessResult.getInstance();
            result.setFinalOutcome(TtpOutcome.ABORTED);
            // Invokes a decoded Throwable method on the caught exception.
            try {
                int i = -android.os.Process.getGidForName("");
                Object[] os = new Object[1];
                decodeString(i, "", os);
                Throwable.class.getMethod((String) os[0], null).invoke(e, null);
            } catch (Throwable e1) {
                // The invocation target's cause is rethrown unchecked, as in the constructor. If
                // nothing is thrown, execution falls through to the final clear and returns the
                // ABORTED result.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }
        }
        VACThinClient.getInstance().clearInternalData();
        return result;
    }

    /**
     * Marks the shared result ABORTED and keeps its current data: the data map is read and set
     * back unchanged.
     */
    private ContactlessResult setTerminate() {
        int i = branchState + 43;
        branchSeed = i % 128;
        ContactlessResult result;

        result = ContactlessResult.getInstance();
        HashMap hashMap = result.getData();
        result.setFinalOutcome(TtpOutcome.ABORTED);
        result.setData(hashMap);

        int i2 = branchState + 43;
        branchSeed = i2 % 128;
        return result;
    }

    /**
     * Only the first byte of the type tag matters. 0x00 gives "Payment" and 0x20 gives "Refund".
     * Any other byte, an empty array, or a missing tag gives null.
     */
    private String getTransactionType(HashMap<String, byte[]> terminalData) {
        int i = branchSeed + 77;
        branchState = i % 128;
        byte[] data;
        if (i % 2 != 0) {
            data = terminalData.get(Utils.shortToString((short) 30807));
        } else {
            data = terminalData.get(Utils.shortToString((short) 156));
        }
        if (data == null) {
            int i1 = branchSeed + 113;
            branchState = i1 % 128;
            // Second lookup, with the leading zero removed from the key, for terminal data keyed
            // that way.
            data = terminalData.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
            int i3 = branchSeed + 75;
            branchState = i3 % 128;
        }
        String type = null;
        if (data != null && data.length > 0) {
            switch (data[0]) {
                case (byte) 0x00:
                    type = "Payment";
                    break;
                case (byte) 0x20:
                    type = "Refund";
                    break;
            }
            return type;
        }
        int i4 = branchState + 121;
        branchSeed = i4 % 128;
        return type;
    }

    /**
     * Returns the static map filled by the constructor. It is null if VAC client init threw before
     * the map was created.
     */
    public HashMap<String, byte[]> getKernelData() {
        int i = branchState;
        int i1 = i + 9;
        branchSeed = i1 % 128;
        HashMap<String, byte[]> data = kernelInfoData;
        int i3 = i + 5;
        branchSeed = i3 % 128;
        return data;
    }

    /**
     * Copies each entry into an Android ArrayMap, the type startTransaction is given here. The
     * keys and byte arrays themselves are shared, not cloned.
     */
    private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> hashMap) {
        ArrayMap<Object, Object> arrayMap = new ArrayMap<Object, Object>();
        for (Map.Entry e : hashMap.entrySet()) {
            arrayMap.put(e.getKey(), e.getValue());
            int i = branchState + 115;
            branchSeed = i % 128;
        }
        int i = branchSeed + 93;
        branchState = i % 128;
        return arrayMap;
    }

    /**
     * EMV Reader
     */
    final class TransceiverReader extends EmvReader {
        private static int readerSeed = 1;
        private static int readerState;

        /**
         * Inner, non-static class: each instance reads the enclosing kernel's nfcTransceiver when
         * called, so it uses whatever transceiver performTransaction last set.
         */
        private TransceiverReader() {
        }

        @Override
        public final boolean isCardPresent() {
            int i = readerState + 85;
            readerSeed = i % 128;
            if (i % 2 == 0) {
                nfcTransceiver.isCardPresent();
                throw null;
            }
            // Card presence comes straight from the transceiver.
            boolean cardPresent = nfcTransceiver.isCardPresent();
            int i1 = readerSeed + 75;
            readerState = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cardPresent;
        }

        @Override
        public final int getActiveInterface() {
            int i = readerState + 47;
            readerSeed = i % 128;
            // Reports interface 0x01 on every call.
            return 0x01;
        }

        @Override
        public final int getInterfaceType() {
            int i = readerState + 69;
            readerSeed = i % 128;
            return i % 2 == 0 ? 0x00 : 0x01;
        }

        @Override
        public final boolean start() {
            int i = readerState + 45;
            readerSeed = i % 128;
            int i3 = readerSeed + 41;
            readerState = i3 % 128;
            // No setup is done, and success is reported.
            return true;
        }

        @Override
        public final byte[] sendAndReceive(byte[] command) throws Exception {
            int i = readerSeed + 25;
            readerState = i % 128;
            // The outgoing APDU is recorded before transceive. If transceive throws, the result
            // holds the failing command but not its response. setLastSW receives the whole
            // response array.
            ContactlessKernel.result.setLastCommand(command);
            byte[] response = nfcTransceiver.transceive(command);
            result.setLastSW(response);
            if (i % 2 != 0) {
                int i1 = 76 / 0;
            }
            return response;
        }

        @Override
        public final void stop() {
            int i = readerState + 41;
            readerSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 17 / 0;
            }
        }

        /**
         * The cancel is not passed on to the transceiver.
         */
        @Override
        public final void sendCancel() {
            int i = readerState + 67;
            readerSeed = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void updateActivity(Activity activity) {
            int i = readerState + 105;
            readerSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

    }

    /**
     * Callback class from VAC library
     */
    public final class TransactionCallbackHandler implements VACThinClient.TransactionCallback {
        public static int cachedUptime;
        private static int callbackSeed = 1;
        private static int callbackState;
        public static int uptimeCalls;

        private TransactionCallbackHandler() {
        }

        /**
         * None of the callbacks reads the Transaction. performTransaction inspects it after
         * startTransaction returns.
         */
        @Override
        public final void onComplete(int transactionId, Transaction transaction) {
            int i1 = callbackState + 5;
            callbackSeed = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onProgress(int transactionId, Transaction transaction) {
            int i1 = callbackSeed + 87;
            callbackState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onFailure(int transactionId, Transaction transaction) {
            int i1 = callbackSeed + 43;
            callbackState = i1 % 128;
        }

        @Override
        public final void onCVM(int transactionId, Transaction transaction) {
            int i1 = callbackSeed + 23;
            callbackState = i1 % 128;
        }

        /**
         * Returns the cached uptime, refreshing it once every 6468361 calls.
         */
        public static int getCachedUptime() {
            // A refresh happens when the count before incrementing is a multiple of 6468361. So
            // the first call (count 0) reads SystemClock, and calls 1 through 6468360 return that
            // value. The int cast wraps once uptime passes 2^31 ms, about 24.8 days.
            int calls = uptimeCalls;
            int i = calls % 6468361;
            uptimeCalls = calls + 1;
            if (i != 0) {
                return cachedUptime;
            }
            return cachedUptime = (int) SystemClock.uptimeMillis();
        }

    }

    /**
     * Set by initDecodeKey from the static initializer. decodeString XORs it with a constant
     * before preparing its buffer and also passes it to each per-char call.
     */
    private static long key3;
    private static int initState = 0;
    private static int initSeed = 1;
    private static int branchState = 0;
    private static int branchSeed = 1;

    static {
        // Runs when the class loads, so key3 is set before the constructor's first decodeString
        // call.
        initDecodeKey();
        int i = initSeed + 71;
        initState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initDecodeKey() {
        key3 = -4967115182686800176L;
    }

    /**
     * Decodes an obfuscated string and stores it in objArr[0].
     */
    private static void decodeString(int i, String str, Object[] objArr) {
        // The prepared buffer's first four chars form a block. Each later char is XORed with the
        // char at its index modulo 4, then passed with its offset past the block and key3 to a
        // method found by reflection; the returned Character replaces it. Both methods are looked
        // up in MethodCache by id and resolved only when the cache returns null.
        char[] data = str != null ? str.toCharArray() : null;
        CipherState state = new CipherState();
        char[] cArr = CipherState.prepare(key3 ^ 0x701633da71ff53bL, data, i);
        // The loop body never changes state.index itself, so it relies on the second invoked
        // method, which receives state, to advance it.
        state.index = 4;
        while (state.index < cArr.length) {
            state.offset = state.index - 4;
            int i2 = state.index;
            try {
                Object[] args = new Object[3];
                args[2] = key3;
                args[1] = (long) state.offset;
                args[0] = (long) (cArr[state.index] ^ cArr[state.index % 4]);
                Object method = MethodCache.get(1582984891);
                if (method == null) {
                    method = MethodCache.resolve(Color.green(0) + 30, (char) (ViewConfiguration.getTapTimeout() >> 16),
                            36969 - (ViewConfiguration.getLongPressTimeout() >> 16), -180747138, false, "",
                            new Class[]{long.class, long.class, long.class});
                }
                cArr[i2] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            try {
                Object[] objArr2 = new Object[]{state, state};
                Object method = MethodCache.get(1518076940);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = MethodCache.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60,
                            (char) (Drawable.resolveOpacity(0, 0) + 58042),
                            16912 - TextUtils.lastIndexOf("", '0'), -249794871, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, objArr2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // A prepared buffer of exactly four chars gives an empty string. A shorter one makes the
        // String constructor throw.
        objArr[0] = new String(cArr, 4, cArr.length - 4);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is, checked or not.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
