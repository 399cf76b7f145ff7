/*
 * Turns a ProcessMessage into a list of Command tags and keeps the shared tag stores in step with
 * them. The ResponseParser produces the raw list; for complete messages only a
 * non-PassThroughParser result is checked against tagStore and resolved against tagDelegate. For
 * incomplete messages unsupported known tags are dropped, the rest are checked and resolved, and a
 * combined tag, length and value buffer of the outgoing tags is stored in tagStore under a fixed
 * id. Failures inside that processing are rethrown as TagException, whose message comes from the
 * caught exception through a reflectively invoked Throwable method.
 */
package com.s.handler;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.s.codec.ByteString;
import com.s.codec.CipherState;
import com.s.exception.TagException;
import com.s.internal.OpaqueInts;
import com.s.logging.Logger;
import com.s.message.ProcessMessage;
import com.s.parser.PassThroughParser;
import com.s.emv2.ResponseParser;
import com.s.reflect.MethodCache;
import com.s.gs.TagStore;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceKind;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagFetcher {
    /**
     * Passed unchanged as the second argument to the per-character method that decode resolves
     * through MethodCache.
     */
    private static int charKey = 2099619723;
    private final Logger sdkInfo;
    private final TagStore tagStore;
    private final ResponseParser responseParser;
    private final TagStore tagDelegate;

    public TagFetcher(TagStore tagStore, TagStore tagDelegate,
                      ResponseParser responseParser) {
        super();
        this.sdkInfo = Logger.create("ContactlessReaderSdk::core", this.getClass().
                getSimpleName(), "3.0.4");
        this.tagStore = tagStore;
        this.responseParser = responseParser;
        this.tagDelegate = tagDelegate;
    }

    public final List<Command> fetchTags(ProcessMessage message) throws TagException {
        try {
            // Parsing sits outside the inner try, so a parser exception skips the TagException
            // wrapping and reaches the outer catch, which rethrows it as it is.
            List<Command> tags = this.responseParser.parse(message);
            try {
                if(message.isComplete()) {
                    // With a PassThroughParser a complete message returns the parsed tags
                    // untouched, with no duplicate check against tagStore.
                    if(!(this.responseParser instanceof PassThroughParser)) {
                        this.ensureNotStored(tags);
                        tags = this.resolveTags(tags);
                    }
                }
                else {
                    // Only commands with a known category are filtered; UNKNOWN commands stay
                    // whatever their id, since they are resolved against the delegate store next.
                    List<Integer> supported = DeviceFactory.supportedTags();
                    Iterator<Command> iterator = tags.iterator();
                    while(iterator.hasNext()) {
                        Command command = iterator.next();
                        if(command.category() != DeviceKind.DeviceCategory.UNKNOWN
                                && !supported.contains(command.tagId())) {
                            // The formatted id is computed and discarded; the only effect of this
                            // branch is the removal below.
                            ByteString.fromInt(command.tagId()).format();
                            iterator.remove();
                        }
                    }

                    // The duplicate check runs after filtering, so an unsupported tag that was
                    // just removed cannot cause a TagException.
                    this.ensureNotStored(tags);
                    tags = this.resolveTags(tags);
                    List<Command> outgoing = new ArrayList<>();
                    // An empty entry is stored under this id before the loop, so tagStore holds
                    // one even when no outgoing tag remains; the buffer below is stored under the
                    // same id.
                    this.tagStore.store(DeviceFactory.create(-16777179, ByteString.ofSize(0)));
                    Iterator<Command> tagIterator = tags.iterator();
                    while(tagIterator.hasNext()) {
                        Command command = tagIterator.next();
                        // Tag 40779 stays in the returned list but is left out of the encoded
                        // buffer.
                        if(command.tagId() != 40779) {
                            outgoing.add(command);
                        }

                        // After resolveTags an UNKNOWN command is one with no delegate entry, or
                        // one whose delegate entry is itself UNKNOWN; it is dropped from the
                        // returned list unless the delegate holds a CARD entry for its id. It was
                        // already added to outgoing above, so it is still encoded into the buffer.
                        if(command.category() == DeviceKind.DeviceCategory.UNKNOWN) {
                            Command stored = this.tagDelegate.find(Integer.valueOf(command.tagId()));
                            if(stored != null && stored.category() == DeviceKind.DeviceCategory.CARD) {
                                continue;
                            }

                            tagIterator.remove();
                        }
                    }

                    // With no outgoing tags the empty entry stored earlier is left as the stored
                    // value.
                    if(!outgoing.isEmpty()) {
                        ByteString buffer = ByteString.ofSize(0);
                        Iterator<Command> outgoingIterator = outgoing.iterator();
                        while(outgoingIterator.hasNext()) {
                            Command command = outgoingIterator.next();
                            // Appends tag, length and value of the command to the buffer.
                            Object[] tagArgs = {buffer, ByteString.fromInt(command.tagId())};
                            // Each of the three appends per command draws its own fresh OpaqueInts
                            // values in the same order of calls, and the tag, length and value
                            // appends run in that order.
                            int first = OpaqueInts.next();
                            int second = OpaqueInts.next();
                            ByteString.invoke(tagArgs, -62334434, first, OpaqueInts.next(), 62334434,
                                    OpaqueInts.next(), second);
                            // The length is taken from the command's connection; a null connection
                            // throws here and is turned into a TagException by the catch below.
                            Object[] lengthArgs = {buffer, ByteString.fromInt(command.getConnection().length())};
                            first = OpaqueInts.next();
                            second = OpaqueInts.next();
                            ByteString.invoke(lengthArgs, -62334434, first, OpaqueInts.next(), 62334434,
                                    OpaqueInts.next(), second);
                            Object[] valueArgs = {buffer, command.getConnection()};
                            first = OpaqueInts.next();
                            second = OpaqueInts.next();
                            ByteString.invoke(valueArgs, -62334434, first, OpaqueInts.next(), 62334434,
                                    OpaqueInts.next(), second);
                        }

                        // The finishing call's result is only formatted and discarded; the buffer
                        // object itself is what gets stored.
                        Object[] finishArgs = {buffer};
                        int first = OpaqueInts.next();
                        int second = OpaqueInts.next();
                        ((ByteString) ByteString.invoke(finishArgs, 1873025765, first, OpaqueInts.next(),
                                -1873025762, OpaqueInts.next(), second)).format();
                        this.tagStore.store(DeviceFactory.create(-16777179, buffer));
                    }
                }

                return tags;
            }
            catch(Exception e) {
                // Any exception from the processing above, including the TagException from
                // ensureNotStored, is replaced by a new TagException carrying the caught
                // exception's message.
                String errorMessage;
                try {
                    // These three arguments are computed at runtime from platform calls and passed
                    // to decode, which returns the name of the Throwable method to call.
                    int length = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = ImageFormat.getBitsPerPixel(0) + 130;
                    int rotation = TextUtils.indexOf("", "", 0, 0) + 4;
                    Object[] result = new Object[1];
                    decode("", length, offset, false, rotation, result);
                    // The decoded name is looked up as a no-argument public method of Throwable
                    // and invoked on the caught exception; its result is used as the message text.
                    errorMessage = (String) Throwable.class.getMethod((String) result[0], null).invoke(e, null);
                }
                catch(Throwable failure) {
                    // When the reflective call itself fails, the wrapped cause (such as the target
                    // of an InvocationTargetException) is thrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw failure;
                }

                throw new TagException(errorMessage);
            }
        }
        catch(Throwable undeclared) {
            // rethrow lets checked Throwables such as TagException or a reflective cause leave
            // this method without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a new list and leaves the input list alone. Known categories pass through. An UNKNOWN
     * command with no delegate entry passes unchanged. One with a delegate entry and a non-empty
     * connection becomes a merged command with the stored id, descriptor and category plus the
     * incoming connection. One with a delegate entry but a null or empty connection is dropped.
     */
    private List<Command> resolveTags(List<Command> tags) {
        List<Command> resolved = new ArrayList<>();
        for(Command command : tags) {
            if(command.category() == DeviceKind.DeviceCategory.UNKNOWN) {
                Command stored = this.tagDelegate.find(Integer.valueOf(command.tagId()));
                if(stored != null) {
                    if(command.getConnection() != null
                            && !command.getConnection().isEmpty()) {
                        Command merged = new Command(new DeviceKind(stored.tagId(), stored.descriptor(), stored.category()),
                                command.getConnection());
                        resolved.add(merged);
                        // The merged command is saved back only when the stored CARD entry has no
                        // value yet; on a later call that entry has a connection, so the first
                        // received value is kept and later ones are not saved.
                        if(stored.category() == DeviceKind.DeviceCategory.CARD
                                && (stored.getConnection() == null || stored.getConnection().isEmpty())) {
                            this.tagDelegate.save(merged);
                        }
                    }

                    continue;
                }

                resolved.add(command);
                continue;
            }

            resolved.add(command);
        }

        return resolved;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        // Each step adds offset to a source character, passes the result and charKey to a method
        // resolved through MethodCache, stores the returned char, and calls a second resolved
        // method with the state. The loop never increments state.index itself, so it ends only
        // when that second call has moved the index to length. Afterwards the text is rotated left
        // by rotation and optionally reversed. For example, length 5, rotation 2 and "abcde" gives
        // "cdeab", and reversing that gives "baedc". A rotation larger than length makes
        // System.arraycopy throw.
        try {
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while(true) {
                if(state.index >= length) {
                    if(rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }

                    if(reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while(state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // A cached Method is used when present; otherwise it is resolved
                                // and invoked as a static method with the state passed twice.
                                Object method = MethodCache.get(1470467230);
                                if(method == null) {
                                    method = MethodCache.resolve(30 - KeyEvent.keyCodeFromString(""),
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            65297 + ImageFormat.getBitsPerPixel(0), -54139301, false, "",
                                            new Class[]{Object.class, Object.class});
                                }

                                ((Method) method).invoke(null, args);
                            }
                            catch(Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }

                        decoded = reversed;
                    }

                    result[0] = new String(decoded);
                    return;
                }

                state.current = source[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = MethodCache.get(1505175472);
                    if(method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int size = 30 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        char marker = (char) (View.MeasureSpec.getMode(0) + 63323);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(size, marker,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 65814,
                                -220770955, false, "", new Class[]{int.class, int.class});
                    }

                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch(Throwable e) {
                    failure = e;
                    break;
                }

                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1470467230);
                    if(method == null) {
                        int size = 30 - KeyEvent.normalizeMetaState(0);
                        char marker = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve(size, marker,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 65295, -54139301, false,
                                "", new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, args);
                    continue;
                }
                catch(Throwable e) {
                    failure = e;
                }

                break;
            }

            // A reflective failure breaks out of the loop; its cause is thrown in preference to
            // the wrapper, and the outer catch rethrows it.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }

            throw failure;
        }
        catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws on the first command whose id already has an entry in tagStore with a non-empty
     * connection; entries whose connection is null or empty do not count as present. The store is
     * queried up to three times per command.
     */
    private void ensureNotStored(List<Command> tags) throws TagException {
        for(Command command : tags) {
            if(this.tagStore.find(Integer.valueOf(command.tagId())) != null
                    && this.tagStore.find(Integer.valueOf(command.tagId())).getConnection() != null
                    && !this.tagStore.find(Integer.valueOf(command.tagId())).getConnection().isEmpty()) {
                // This formatted id is discarded; the message on the next line builds its own.
                ByteString.fromInt(command.tagId());
                String message = "Tag already present in Data Manager : " + ByteString.fromInt(command.tagId());
                throw new TagException(message);
            }
        }
    }

    /**
     * Casting to the type parameter T is unchecked and erased, so the same Throwable object
     * propagates while the compiler treats it as unchecked; the return type lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
