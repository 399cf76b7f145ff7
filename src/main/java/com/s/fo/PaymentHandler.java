/*
 * Handles the card's reply within a payment step. onResponse looks for a tag 132 entry that has a
 * value; if it finds one, it copies all tags and stored records into the session, builds an
 * approved outcome with that entry and a tag rebuilt by decode, and responds. Otherwise it
 * responds with a missing-card-data error. decode builds a string one char at a time through three
 * reflected methods taken from MethodCache, with the static decode fields as state shared between
 * calls. buildRequest picks a RequestFactory by the kernel id held in the shared TransactionState
 * and throws SecurityException when none is registered.
 */
package com.s.fo;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.codec.Hex;
import com.s.context.ProcessContext;
import com.s.data.OutcomeBuilder;
import com.s.data.ResponseWriter;
import com.s.data.SessionData;
import com.s.gs.TagStore;
import com.s.fy.RequestFactory;
import com.s.kernel.KernelId;
import com.s.reflect.MethodCache;
import com.s.logging.Logger;
import com.s.message.MessageBody;
import com.s.hi.KernelError;
import com.s.hi.OutcomeStatus;
import com.s.emv2.RecordParser;
import com.s.message.Message;
import com.s.state.TransactionState;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.s.ei.SizeHolder;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class PaymentHandler extends PaymentHandlerBase {
    /**
     * Written on every pass of decode's loops; its final value feeds the update of decodeStateB at
     * the end of decode.
     */
    private static int decodeStateA;
    /**
     * Its parity at the start of decode fixes which index rule reads encodedChars for the whole
     * call; with the start value 1, 1 + 73 = 74 is even, so the first call reads offset + index.
     */
    private static int decodeStateB = 1;
    private static char[] encodedChars = {'\ub929', '\ue5b4'};
    /**
     * Passed unchanged to the mixing method for every character.
     */
    private static long decodeSeed = -2248026989174679063L;
    /**
     * Receives the session, state and close callback in onStatus.
     */
    private final AccessoryData accessoryData;
    private final Logger sdkInfo;

    public PaymentHandler(ProcessContext actionContext, TransactionState connect, RecordParser recordParser, AccessoryData accessoryData2) {
        super(actionContext, recordParser, connect);
        this.sdkInfo = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.accessoryData = accessoryData2;
    }

    @Override
    public final void onResponse(List<Command> list) {
        Command contactlessPayload = null;
        Iterator<Command> iterator = list.iterator();
        // Each miss resets contactlessPayload to null, so it ends non-null only when a tag 132
        // with a non-null value was found; an empty list or no match leads to the
        // CARD_DATA_MISSING error below.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            contactlessPayload = iterator.next();
            if (contactlessPayload.getTag() == 132 && contactlessPayload.getValue() != null) {
                break;
            }
            contactlessPayload = null;
        }
        if (contactlessPayload != null) {
            TagStore tagStore = ((SessionData) this.context.getSessionData()).getTagStore();
            // Every returned tag goes into the session tag store before the outcome is built, so
            // later steps can read them.
            tagStore.putAll(list);
            if (tagStore.get(Integer.valueOf(40709)) != null && tagStore.get(Integer.valueOf(40709)).getValue() != null) {
                tagStore.get(Integer.valueOf(40709)).getValue().check();
            }
            ((SessionData) this.context.getSessionData()).getDataStore().store(this.state.storedData);
            // Besides the stored data from state, the record found under state.key is persisted to
            // the same data store.
            DeviceMap storedRecord = this.state.sessionStore.records.get(this.state.key);
            ((SessionData) this.context.getSessionData()).getDataStore().store(storedRecord);
            // The primary step is completed before the response is built and passed to respond.
            this.close.complete(this.state.steps.primary());
            Object[] decoded = new Object[1];
            // The arguments evaluate to key 31855, length 2 (indexOf on an empty string gives -1,
            // plus 3) and offset 0, so both entries of encodedChars are read.
            decode((char) (Color.alpha(0) + 31855), TextUtils.indexOf("", '0', 0) + 3, View.MeasureSpec.getMode(0), decoded);
            // The rebuilt string is parsed as hex and its value wrapped in a command with tag
            // 14647564.
            Command kernelTag = DeviceFactory.create(14647564, Hex.parse(((String) decoded[0]).intern()).value());
            OutcomeBuilder builder = this.outcomeBuilder;
            // The writer has to be given the builder's outcome before write, so the APPROVED
            // status set here is what gets written with the discretionary data.
            builder.outcome.setStatus(OutcomeStatus.APPROVED);
            ResponseWriter writer = builder.responseWriter;
            writer.outcome = builder.outcome;
            DeviceMap response = writer.write(builder.discretionaryData).toDeviceMap();
            // The response carries both the found payload tag and the rebuilt tag.
            response.putDevice(contactlessPayload);
            response.putDevice(kernelTag);
            kernelTag.getValue().check();
            // The same value is also kept under tag 150 in dataRecord.
            this.dataRecord.put(DeviceFactory.create(150, kernelTag.getValue()));
            kernelTag.getValue().check();
            // The success path passes true; both error paths in this class pass false.
            respond(response, true);
            return;
        }
        respond(this.outcomeBuilder.buildError(KernelError.CARD_DATA_MISSING), false);
    }

    // Decodes an obfuscated string from encodedChars into result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        // Method.invoke wraps failures of the target method; the catch below rethrows the wrapped
        // cause unchanged through sneakyThrow.
        try {
            SizeHolder holder = new SizeHolder();
            // One long per output char, filled by the first loop and narrowed by the second.
            long[] values = new long[length];
            holder.value = 0;
            while (holder.value < length) {
                // flow depends only on decodeStateB, which this loop never changes, so every pass
                // of one call takes the same branch.
                int flow = decodeStateB + 73;
                decodeStateA = flow % 128;
                int index = holder.value;
                // On an odd flow the source index is offset << index, which for offset 0 is 0 on
                // every pass; the else branch reads consecutive entries at offset + index.
                if (flow % 2 != 0) {
                    char encoded = encodedChars[offset << index];
                    Object[] charArgs = {(int) encoded};
                    // Each reflected method is fetched from MethodCache by an id and loaded only
                    // when the cache holds none.
                    Object charMethod = MethodCache.get(-1107033964);
                    if (charMethod == null) {
                        charMethod = MethodCache.load(22 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (47212 - android.os.Process.getGidForName("")),
                                View.combineMeasuredStates(0, 0) + 36014, 358902353, false, "s",
                                new Class[]{int.class});
                    }
                    // The first method turns the char into a long; the second mixes it with its
                    // position, decodeSeed and key.
                    long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    Object[] mixArgs = {charValue, (long) index, decodeSeed, (int) key};
                    Object mixMethod = MethodCache.get(1984817597);
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load((ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                77678 - TextUtils.indexOf("", "", 0), -584219784, false, "p",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    // The step method is the only call in the loop that receives holder, so it
                    // must advance holder.value for the loop to end.
                    Object[] stepArgs = {holder, holder};
                    Object stepMethod = MethodCache.get(-1647053979);
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(50 - TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                18086 - (ViewConfiguration.getJumpTapTimeout() >> 16), 917739936, false, "u",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } else {
                    char encoded = encodedChars[offset + index];
                    Object[] charArgs = {(int) encoded};
                    Object charMethod = MethodCache.get(-1107033964);
                    if (charMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        charMethod = MethodCache.load((android.os.Process.myPid() >> 22) + 23,
                                (char) (47214 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                36014 - TextUtils.getTrimmedLength(""), 358902353, false, "s",
                                new Class[]{int.class});
                    }
                    long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                    Object[] mixArgs = {charValue, (long) index, decodeSeed, (int) key};
                    Object mixMethod = MethodCache.get(1984817597);
                    if (mixMethod == null) {
                        int loadArg = Drawable.resolveOpacity(0, 0) + 17;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        mixMethod = MethodCache.load(loadArg,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.getTrimmedLength("") + 77678, -584219784, false, "p",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    Object[] stepArgs = {holder, holder};
                    Object stepMethod = MethodCache.get(-1647053979);
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(50 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 18086, 917739936, false, "u",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, advancing holder.value
            // through the same step method.
            char[] chars = new char[length];
            // The reset is needed because the first pass left holder.value at length.
            holder.value = 0;
            while (holder.value < length) {
                chars[holder.value] = (char) (int) values[holder.value];
                Object[] stepArgs = {holder, holder};
                Object stepMethod = MethodCache.get(-1647053979);
                if (stepMethod == null) {
                    int loadArg = 50 - TextUtils.indexOf("", "", 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    stepMethod = MethodCache.load(loadArg,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 18086,
                            917739936, false, "u", new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, stepArgs);
                int flow = decodeStateB + 31;
                decodeStateA = flow % 128;
            }
            String decodedString = new String(chars);
            // decodeStateB is rebuilt from decodeStateA, so its parity and with it the branch can
            // differ on the next call.
            int flow = decodeStateA + 115;
            decodeStateB = flow % 128;
            result[0] = decodedString;
        } catch (Throwable e) {
            // Uses the cause of the reflective wrapper when there is one, otherwise the throwable
            // itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public final void onParsingError() {
        // A reply that cannot be parsed ends the step with a PARSING_ERROR outcome and false.
        respond(this.outcomeBuilder.buildError(KernelError.PARSING_ERROR), false);
    }

    @Override
    public final void onStatus(short s) {
        // The status value s is not used; the whole reaction is delegated to accessoryData.
        this.accessoryData.apply(this.session, this.state, this.close);
    }

    @Override
    public final Message buildRequest(DeviceMap cq, boolean z) {
        // The factory registry is keyed by the current transaction's kernel id; the request is
        // created for the session id with the given map and flag.
        KernelId kernelInfo = this.state.identity.kernelId();
        if (MessageBody.factories.containsKey(kernelInfo)) {
            return ((RequestFactory) MessageBody.factories.get(kernelInfo)).create(this.state.identity.sessionId(), cq, z);
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
