/*
 * Decodes tag-length-value byte streams into annotated objects and tag lists, and provides hex and
 * packed-decimal helpers. readTlv reads one header (tag and length) at an offset after skipping
 * 0x00 and 0xFF padding. parseFields loops over those headers, matches each tag's hex string from
 * tagToHex to a public @TlvTag field, recurses into TlvObject subclasses and collects unmatched
 * tags. parseTags instead reads tag-length pairs that carry no values. Checked failures leave
 * through rethrow without being declared, and static counters kept in 0..127 are advanced by most
 * methods, with their parity picking branches.
 */
package com.unionpay.kernel.tlv;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.codec.CipherState;
import com.s.reflect.MethodCache;
import com.unionpay.kernel.annotation.TlvTag;
import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.common.TagConstants;
import com.unionpay.kernel.common.TlvObject;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.exception.KernelParseException;
import com.unionpay.kernel.exception.MandatoryTagException;
import com.unionpay.kernel.exception.ProcessingException;
import com.unionpay.kernel.exception.TlvParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All members are static. The static initializer must finish before any method runs, because
 * decryptChars, decryptArray and unpackString read the tables and key characters it sets.
 */
public class TlvCodec {

    /**
     * Byte table that unpackString reads as a run of signed deltas; set by initDataTable.
     */
    private static byte[] dataTable;
    private static int dataOffset;
    /**
     * keyHigh, keyTop, keyLow and keyMid are set by initKeyChars. decryptChars adds keyLow and
     * keyHigh into its shifted sums and passes keyMid and keyTop to the reflected half-round.
     */
    private static char keyHigh;
    /**
     * decryptArray converts each entry through a reflected method and uses the result as round
     * keys, so the table must hold at least 18 entries whenever a non-empty array is decrypted.
     */
    private static int[] keyTable;
    private static char keyLow;
    private static char keyMid;
    private static char keyTop;
    /**
     * counterA and counterB are used only by decryptChars. counterA is recomputed from counterB
     * mod 128, and counterB is only set in the static initializer.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Read once by the static initializer to derive stateB.
     */
    private static int seedA;
    private static int stateB;
    /**
     * stateC and stateD are recomputed from each other as (other + constant) mod 128 by most
     * methods. The sum's parity picks branches in parseFields, readTlv, tagToHex and others, so
     * the path taken depends on the calls made before.
     */
    private static int stateC;
    private static int stateD;

    public static final boolean assertionsOff;

    static {
        // The tables and counters are set when the class loads, before any public method can run,
        // in the order data table, counters, key table, key characters.
        initDataTable();
        counterA = 0;
        counterB = 1;
        seedA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeyTable();
        initKeyChars();
        assertionsOff = true;
        int next = seedA + 33;
        stateB = next % 128;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T parseFields(byte[] data, Class<T> cls, HashSet<String> fill, boolean dupTagCheck) {
        try {
            // getDeclaredConstructor needs a no-argument constructor; without one, the exception
            // reaches the outer catch and is rethrown unchanged.
            T newInstance = cls.getDeclaredConstructor().newInstance();
            // getFields returns only public fields, inherited ones included, so annotated fields
            // that are not public are never filled.
            Field[] declaredFields = cls.getFields();
            Field customTagField = null;
            Map<String, Field> tagFields = new HashMap<>();
            Map<String, Field> mandatoryFields = new HashMap<>();
            Map<String, byte[]> customTags = new HashMap<>();
            for (Field field : declaredFields) {
                stateD = (stateC + 15) % 128;
                // The customTag field is found by its name rather than by annotation, and later
                // receives the map of tags that have no matching field.
                if ("customTag".equals(field.getName())) {
                    customTagField = field;
                }
                if (field.isAnnotationPresent(TlvTag.class)) {
                    int next = stateD + 89;
                    stateC = next % 128;
                    TlvTag annotation;
                    if (next % 2 != 0) {
                        annotation = field.getAnnotation(TlvTag.class);
                        int trap = 57 / 0;
                    } else {
                        annotation = field.getAnnotation(TlvTag.class);
                    }
                    if (annotation == null) {
                        continue;
                    }
                    next = stateC + 3;
                    stateD = next % 128;
                    if (next % 2 == 0) {
                        tagFields.put(tagToHex(annotation.tag()), field);
                        annotation.mandatory();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Keys are the hex strings from tagToHex, the same form produced for tags read
                    // from data, so a lookup matches only when both sides went through tagToHex.
                    tagFields.put(tagToHex(annotation.tag()), field);
                    if (annotation.mandatory()) {
                        // Mandatory fields are checked after the loop by reading the field itself.
                        // A tag that is present with length zero leaves its field untouched, so it
                        // still counts as missing.
                        mandatoryFields.put(tagToHex(annotation.tag()), field);
                    }
                }
            }
            HashSet<String> ht = fill;
            try {
                int offset = 0;
                while (offset < data.length) {
                    short[] header = new short[2];
                    // readTlv returns the header size, including any padding skipped before the
                    // tag, and writes the tag to header[0] and the length to header[1]. Example:
                    // bytes 00 9F 02 06 at offset 0 give size 4, tag 0x9F02 and length 6, so the
                    // value spans indices 4 to 9.
                    int tlvLen = readTlv(data, offset, header);
                    String tag = tagToHex(header[0]);
                    // tag FF ends the data
                    if ("ff".equalsIgnoreCase(tag)) {
                        break;
                    }
                    // When fill is null a fresh set is made here; otherwise tags accumulate in the
                    // caller's set across the whole parse, nested objects included.
                    if (dupTagCheck) {
                        HashSet<String> seen = ht == null ? new HashSet<String>() : ht;
                        if (seen.contains(tag)) {
                            throw new KernelParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                        }
                        seen.add(tag);
                    }
                    short length = header[1];
                    int dataStart = offset + tlvLen;
                    int dataEnd = dataStart + length;
                    // Rejects a value running past the end of data. Example: 9F 02 06 followed by
                    // only four bytes gives dataEnd 9 against a data length of 7.
                    if (dataEnd > data.length) {
                        throw new KernelParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                    }
                    byte[] value = Arrays.copyOfRange(data, dataStart, dataEnd);
                    Field tagField = (Field) tagFields.get(tag);
                    // offset now points just past this value, so offset - tlvLen - length is the
                    // start of this element's header and the next pass starts at the following
                    // header.
                    offset += tlvLen + length;
                    // Tags without a field are passed to checkTag and stored in customTags; a
                    // repeated unmatched tag overwrites the earlier value.
                    if (tagField == null) {
                        int next = stateD + 15;
                        stateC = next % 128;
                        if (next % 2 == 0) {
                            checkTag(header[0], Arrays.copyOfRange(data, (offset - tlvLen) - length, offset));
                        } else {
                            short lengthTag = header[1];
                            int from = (offset >> tlvLen) / length;
                            checkTag(lengthTag, Arrays.copyOfRange(data, from, offset));
                        }
                        customTags.put(tag, value);
                        continue;
                    }
                    // A zero-length value leaves the field as it was, so a List field gets no
                    // empty element and an object field stays null.
                    if (length == 0) {
                        continue;
                    }
                    tagField.setAccessible(true);
                    Class fieldType = tagField.getType();
                    // Matches the exact type List only. Each occurrence of the tag appends one
                    // element, so repeated tags build the list in data order.
                    if (fieldType == List.class) {
                        ArrayList list;
                        // An existing list is reused, which requires the field to hold an
                        // ArrayList or null; any other List implementation fails the cast.
                        if (tagField.get(newInstance) == null) {
                            list = new ArrayList();
                        } else {
                            list = (ArrayList) tagField.get(newInstance);
                        }
                        // The element type is read from the field's generic declaration, so the
                        // field must be declared with a type argument such as List<Foo>.
                        Class itemType = (Class) ((ParameterizedType) tagField.getGenericType()).getActualTypeArguments()[0];
                        // Only element types whose direct superclass is TlvObject are parsed
                        // recursively; for any other element type the raw value bytes are added.
                        if (TlvObject.class == itemType.getSuperclass()) {
                            if (!assertionsOff) {
                                int next = stateD + 79;
                                stateC = next % 128;
                                if (next % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                if (list == null) {
                                    throw new AssertionError();
                                }
                            }
                            list.add(parseFields(value, itemType, fill, dupTagCheck));
                        } else {
                            if (!assertionsOff && list == null) {
                                throw new AssertionError();
                            }
                            list.add(value);
                        }
                        tagField.set(newInstance, list);
                        continue;
                    }
                    // Applies the same direct-superclass test to single fields. The value bytes
                    // are parsed as a nested object, with the same fill set and dupTagCheck flag
                    // passed down.
                    if (TlvObject.class == fieldType.getSuperclass()) {
                        int next = stateD + 21;
                        stateC = next % 128;
                        tagField.set(newInstance, parseFields(value, fieldType, fill, dupTagCheck));
                        if (next % 2 != 0) {
                            throw null;
                        }
                        continue;
                    }
                    // Other matched fields are checked by checkTag over the whole element (header
                    // and value), then receive the copied value, so such a field must be declared
                    // to hold a byte[].
                    checkTag(header[0], Arrays.copyOfRange(data, (offset - tlvLen) - length, offset));
                    tagField.set(newInstance, value);
                }
                // customTags is assigned even when empty, replacing whatever the constructor put
                // in that field.
                if (customTagField != null) {
                    customTagField.setAccessible(true);
                    customTagField.set(newInstance, customTags);
                }
                // Any mandatory field still null after the loop, whether its tag was absent or
                // zero-length, raises MandatoryTagException.
                if (!mandatoryFields.isEmpty()) {
                    for (Map.Entry<String, Field> next : mandatoryFields.entrySet()) {
                        if (next.getValue().get(newInstance) == null) {
                            throw new MandatoryTagException(ErrorCode.MANDATORY_TAG_MISSING);
                        }
                    }
                }
                return newInstance;
            } catch (Exception e) {
                // KernelException subclasses pass through unchanged. Any other exception has a
                // method invoked on it, named by a string from decryptArray, and is then replaced
                // by KernelParseException, unless that call throws first.
                if (e instanceof KernelException) {
                    throw e;
                }
                try {
                    int nameLength = Color.blue(0) + 15;
                    int[] encryptedName = {};
                    Object[] result = new Object[1];
                    decryptArray(nameLength, encryptedName, result);
                    Exception.class.getMethod((String) result[0], (Class<?>[]) null).invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new KernelParseException(ErrorCode.PARSE_RESPONSE_ERROR);
            }
        } catch (Throwable t) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Throws its argument unchanged. The cast to the type variable T is erased at run time, so the
     * compiler accepts a checked Throwable without a throws clause. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a new HashMap with each byte array copied, so writes to the copy's arrays don't
     * reach source. Keys are shared, and null values stay null.
     */
    public static HashMap<String, byte[]> copyByteMap(Map<String, byte[]> source) {
        HashMap<String, byte[]> map = new HashMap<String, byte[]>();
        Iterator<Map.Entry<String, byte[]>> iterator = source.entrySet().iterator();
        stateC = (stateD + 57) % 128;
        while (iterator.hasNext()) {
            Map.Entry<String, byte[]> next = iterator.next();
            String key = next.getKey();
            byte[] value = next.getValue();
            if (value != null) {
                stateC = (stateD + 13) % 128;
                map.put(key, Arrays.copyOf(value, value.length));
            } else {
                map.put(key, null);
            }
        }
        return map;
    }

    /**
     * Treats value as packed decimal digits, so its hex form must parse as a decimal long.
     * Example: {0x01, 0x23} gives 0123 and passes, while {0x1A} gives 1A and fails. A null or
     * empty array gives an empty string, which fails, as does a number above Long.MAX_VALUE; each
     * failure becomes ProcessingException.
     */
    public static void checkNumeric(byte[] value) {
        try {
            stateD = (stateC + 125) % 128;
            try {
                Long.parseLong(bytesToHex(value));
            } catch (Exception e) {
                throw new ProcessingException(ErrorCode.INPUT_NUMERIC_FORMAT_ERROR);
            }
            int next = stateC + 45;
            stateD = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Compares two packed decimal values by number rather than byte by byte, so lengths don't
     * matter: {0x00, 0x10} (10) is at least {0x09} (9). Both inputs go through checkNumeric first,
     * so a non-decimal input throws ProcessingException before any comparison.
     */
    public static boolean isGreaterOrEqual(byte[] value1, byte[] value2) {
        int next = stateD + 53;
        stateC = next % 128;
        int parity = next % 2;
        boolean result = false;
        checkNumeric(value1);
        checkNumeric(value2);
        long parsedValue1 = Long.parseLong(bytesToHex(value1));
        long parsedValue2 = Long.parseLong(bytesToHex(value2));
        if (parity != 0) {
            int trap = 41 / 0;
            if (parsedValue1 >= parsedValue2) {
                result = true;
            }
        } else if (parsedValue1 >= parsedValue2) {
            result = true;
        }
        stateC = (stateD + 3) % 128;
        return result;
    }

    /**
     * Decodes two hex characters per byte, high nibble first. An odd-length string gets a leading
     * 0, so ABC becomes 0ABC and yields {0x0A, 0xBC}; an empty string yields an empty array.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        if (length % 2 != 0) {
            hexString = "0" + hexString;
            length = hexString.length();
        }
        byte[] bytes = new byte[(length / 2)];
        stateC = (stateD + 87) % 128;
        int i = 0;
        while (i < length) {
            stateD = (stateC + 125) % 128;
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) | Character.digit(hexString.charAt(i + 1), 16));
            i += 2;
        }
        return bytes;
    }

    /**
     * Renders a tag as four uppercase hex digits, high byte first, so 0x9F02 gives 9F02. When that
     * text begins with the prefix returned by decryptChars, the first two characters (the high
     * byte) are dropped and only the low byte's two digits remain.
     */
    public static String tagToHex(short tag) {
        String hex = bytesToHex(new byte[]{(byte) (tag >> 8), (byte) tag});
        int prefixLength = 1 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decryptChars(prefixLength, "", result);
        if (hex.startsWith(((String) result[0]).intern())) {
            int next = stateD + 65;
            stateC = next % 128;
            if (next % 2 != 0) {
                return hex.substring(5);
            }
            return hex.substring(2);
        }
        int next = stateC + 53;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hex;
    }

    /**
     * Checks constructed tags only. For a two-byte tag the high byte is the first tag byte; when
     * it is zero the tag is one byte, and that byte is tested instead. With bit 0x20 set, a
     * TlvNode is built over all of data (header included) and discarded, so the construction is
     * the check and anything it throws reaches the caller. Example: 0x70 has bit 0x20 and is
     * checked; 0x9F02 starts with 0x9F, which lacks it, so it is not.
     */
    public static void checkTag(short tag, byte[] data) throws KernelParseException {
        int next = stateC + 89;
        int reduced = next % 128;
        stateD = reduced;
        short firstByte = (short) ((tag >> 8) & 255);
        if (firstByte == 0) {
            reduced += 41;
            stateC = reduced % 128;
            firstByte = tag;
        }
        // 0x20: constructed tag
        if ((firstByte & 32) > 0) {
            tagToHex(tag);
            new TlvNode(data, 0, data.length, 1);
        }
    }

    /**
     * Reads one header starting at offset and returns how many bytes it spans, from offset through
     * the last length byte. The value bytes themselves are not read. Tags are one byte, or two
     * when the first byte's low five bits are all set; a longer tag throws TlvParseException with
     * PARSE_UNSUPPORTED_TAG.
     */
    public static int readTlv(byte[] data, int offset, short[] header) {
        try {
            int next = stateD + 23;
            stateC = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            int i = offset;
            do {
                byte b = data[i];
                // 0x00 and 0xFF count as padding here, so a tag can never start with either byte;
                // skipped bytes are included in the returned size.
                if (b != -1 && b != 0) {
                    int tagEnd;
                    // Low five bits all set mark a multi-byte tag, and each following byte with
                    // its top bit set continues it. So 9F 02 ends at 02 (two bytes), while 9F 81
                    // 01 is three bytes and is rejected below.
                    if ((b & 31) == 31) {
                        next = stateD + 7;
                        stateC = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        tagEnd = i;
                        do {
                            tagEnd++;
                        } while (tagEnd < data.length && (data[tagEnd] & 128) == 128);
                    } else {
                        tagEnd = i;
                    }
                    int lengthPos = tagEnd + 1;
                    short tagSize = (short) (lengthPos - i);
                    if (tagSize == 1) {
                        header[0] = (short) (data[i] & 255);
                    } else {
                        if (tagSize != 2) {
                            throw new TlvParseException(ErrorCode.PARSE_UNSUPPORTED_TAG);
                        }
                        // Two-byte tags combine as first * 256 + second. 0x9F02 exceeds
                        // Short.MAX_VALUE and is stored as a negative short, but its two bytes
                        // come back intact through tagToHex.
                        header[0] = (short) (((short) (data[i] & 255) << 8) + (short) (data[(short) (i + 1)] & 255));
                        stateC = (stateD + 27) % 128;
                    }
                    header[1] = (short) 0;
                    byte lengthByte = data[lengthPos];
                    // Short form: with the top bit clear, the byte is the length itself, 0 to 127.
                    if ((lengthByte & -128) == 0) {
                        header[1] = (short) lengthByte;
                    } else {
                        // Long form: the low seven bits count the length bytes that follow, at
                        // most two. Each byte is added, and the sum is shifted up a byte while
                        // more follow. Examples: 82 01 2C gives 1 * 256 + 44 = 300, 81 C8 gives
                        // 200, and 80 gives 0.
                        int lengthBytes = (short) (lengthByte & 127);
                        if (lengthBytes > 2) {
                            throw new TlvParseException(ErrorCode.PARSE_RESPONSE_ERROR);
                        }
                        while (lengthBytes > 0) {
                            lengthPos++;
                            int part = (short) data[lengthPos];
                            short current = header[1];
                            if (part < 0) {
                                part += 256;
                            }
                            short sum = header[1] = (short) (current + part);
                            if (lengthBytes > 1) {
                                header[1] = (short) (sum * 256);
                            }
                            lengthBytes--;
                            lengthBytes = (short) lengthBytes;
                            stateC = (stateD + 45) % 128;
                        }
                    }
                    // lengthPos is the last length byte, so lengthPos + 1 - offset counts the
                    // padding, tag and length bytes.
                    return (lengthPos + 1) - offset;
                }
                i++;
            } while (i <= data.length - 1);
            // Only padding remained. Tag 255 and length 0 are reported, and the return value
            // reaches the end of data, so a caller adding it to offset leaves its loop.
            stateC = (stateD + 17) % 128;
            header[0] = 255;
            header[1] = 0;
            return i - offset;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads tag-length pairs with no value bytes between them, so offset advances only by the
     * header size. Example: 9F 02 06 9F 03 06 yields two entries, each of length 6. flagged
     * becomes true when TagConstants.FLAG_TAG appears with a non-zero length. Trailing padding
     * adds one more entry, for tag 255 as rendered by tagToHex, with length 0.
     */
    public static TlvEntryList parseTags(byte[] data) {
        ArrayList<TlvEntry> arrayList = new ArrayList<>();
        stateC = (stateD + 97) % 128;
        boolean flagged = false;
        int tlvLen;
        for (int offset = 0; offset < data.length; offset += tlvLen) {
            short[] header = new short[2];
            tlvLen = readTlv(data, offset, header);
            String tag = tagToHex(header[0]);
            short length = header[1];
            if (tag.equals(TagConstants.FLAG_TAG)) {
                int next = stateD + 125;
                int reduced = next % 128;
                stateC = reduced;
                if (length > 0) {
                    reduced += 55;
                    stateD = reduced % 128;
                    flagged = true;
                }
            }
            arrayList.add(new TlvEntry(tag, length));
        }
        return new TlvEntryList(arrayList, flagged);
    }

    /**
     * Renders each byte as two uppercase hex digits, using Locale.US so the case change doesn't
     * follow the default locale. Null gives an empty string, and {0x0A, 0xFF} gives 0AFF.
     */
    public static String bytesToHex(byte[] data) {
        stateD = (stateC + 109) % 128;
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length);
        for (byte b : data) {
            int next = stateD + 75;
            stateC = next % 128;
            int parity = next % 2;
            String hexString = parity != 0 ? Integer.toHexString(b & 27115) : Integer.toHexString(b & 255);
            if (hexString.length() == (parity == 0 ? 1 : 0)) {
                hexString = "0" + hexString;
            }
            sb.append(hexString.toUpperCase(Locale.US));
            stateC = (stateD + 87) % 128;
        }
        return sb.toString();
    }

    /**
     * 解密字符串
     *
     * @param length 结果字符串长度
     * @param data   加密的字符串
     * @param result 存放解密结果
     */
    private static void decryptChars(int length, String data, Object[] result) {
        // Works through data two characters at a time. Each pair goes through 16 rounds in which
        // block[1] and then block[0] are replaced by a reflected four-int method. That method
        // receives the other half, (half + delta) XOR ((half << 4) + key character), half >>> 5,
        // and a second key character. The finished pair is written at the cursor index, and a
        // second reflected call moves the cursor.
        try {
            char[] charArray = data != null ? data.toCharArray() : null;
            CipherState cursor = new CipherState();
            char[] output = new char[charArray.length];
            cursor.index = 0;
            char[] block = new char[2];
            counterA = (counterB + 51) % 128;
            while (cursor.index < charArray.length) {
                int next = counterB + 95;
                counterA = next % 128;
                int delta = 58224;
                int round;
                if (next % 2 != 0) {
                    block[1] = charArray[cursor.index];
                    block[0] = charArray[cursor.index];
                    round = 1;
                } else {
                    block[0] = charArray[cursor.index];
                    block[1] = charArray[cursor.index + 1];
                    round = 0;
                }
                while (round < 16) {
                    counterA = (counterB + 5) % 128;
                    char right = block[1];
                    char left = block[0];
                    int mixed = left + delta ^ (left << 4) + (char) (int) (keyLow ^ 0x60d58d4708335020L);
                    int shifted = left >>> 5;
                    char key = keyMid;
                    char decoded;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) key};
                        // The Method is looked up by key in MethodCache and loaded with the listed
                        // parameter types only when the lookup returns null; its Character result
                        // becomes the new block[1].
                        Object method = MethodCache.get(-1327095778);
                        if (method == null) {
                            int first = 23 - Color.blue(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.load(first,
                                    (char) (18294
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45426, 461785819, false,
                                    "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = decoded;
                    char otherLeft = block[0];
                    int otherMixed = decoded + delta ^ (decoded << 4) + (char) (int) (keyHigh ^ 0x60d58d4708335020L);
                    int otherShifted = decoded >>> 5;
                    char otherKey = keyTop;
                    char otherDecoded;
                    try {
                        Object[] args = {(int) otherLeft, otherMixed, otherShifted, (int) otherKey};
                        Object method = MethodCache.get(-1327095778);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.load(23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (18293 - Gravity.getAbsoluteGravity(0, 0)),
                                    45426 - TextUtils.getOffsetAfter("", 0), 461785819, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        otherDecoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = otherDecoded;
                    // delta drops by a fixed step after each round, so each of the 16 rounds mixes
                    // in a different value.
                    delta -= 40503;
                    round++;
                }
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1420008575);
                    if (method == null) {
                        int first = View.getDefaultSize(0, 0) + 23;
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.load(first, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                77114
                                + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                -3934534, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters are kept, so length must not exceed the number of
            // characters written to output.
            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds count * 4 + 1 bytes as a running sum. The first byte is base * 4 + 67, and each later
     * one adds a signed byte from dataTable, starting at index 4 - index * 2. The deprecated
     * String(byte[], int) constructor with high byte 0 maps each byte to a char from 0 to 255.
     * With count 0, as in decryptArray, one byte is produced and dataTable is never read.
     */
    @SuppressWarnings("deprecation")
    private static String unpackString(short index, byte count, short base) {
        int value = base * 4 + 67;
        int last = count * 4;
        int pos = 3 - index * 2;
        byte[] table = dataTable;
        byte[] out = new byte[last + 1];
        int i = 0;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            pos++;
            out[i] = (byte) value;
            if (i == last) {
                return new String(out, 0);
            }
            i++;
            value = table[pos] + value;
        }
    }

    /**
     * 解密整型数组内容为字符串
     *
     * @param length        结果字符串长度
     * @param encryptedData 加密的整型数组
     * @param result        存放解密结果
     */
    private static void decryptArray(int length, int[] encryptedData, Object[] result) {
        // Works on pairs of ints: each int is split into two 16-bit chars and rejoined as the left
        // and right halves. In each of 16 rounds, left is XORed with a round key and passed
        // through CipherState.roundFunction, then a reflected method returns the new right while
        // the old right moves left. The last swap is then undone and round keys 16 and 17 are
        // XORed in, before the four chars are written and a reflected call moves state.index.
        try {
            CipherState state = new CipherState();
            char[] charBuffer = new char[4];
            char[] decryptedText = new char[encryptedData.length * 2];
            // keyTable is converted entry by entry through a reflected int-to-int method. This
            // first pass only sets the size of roundKeys; the second pass below supplies their
            // values.
            int[] keyArray = keyTable;
            if (keyArray != null) {
                int[] convertedKeyArray = new int[keyArray.length];
                for (int i = 0; i < keyArray.length; i++) {
                    int converted;
                    try {
                        Object[] args = {keyArray[i]};
                        Object method = MethodCache.get(-455543210);
                        if (method == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 38;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.load(first,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64095),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 25991, 1337498771, false, "",
                                    new Class[]{int.class});
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedKeyArray[i] = converted;
                }
                keyArray = convertedKeyArray;
            }
            // roundKeys needs at least 18 entries, since indices 16 and 17 are read after the
            // rounds.
            int[] roundKeys = new int[keyArray.length];
            int[] keyTable2 = keyTable;
            if (keyTable2 != null) {
                int[] convertedKeyArray2 = new int[keyTable2.length];
                for (int i2 = 0; i2 < keyTable2.length; i2++) {
                    int converted;
                    try {
                        Object[] args = {keyTable2[i2]};
                        Object method = MethodCache.get(-455543210);
                        if (method == null) {
                            int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 37;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.load(first,
                                    (char) (64097
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    25991 - (ViewConfiguration.getScrollBarSize() >> 8), 1337498771, false, "",
                                    new Class[]{int.class});
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedKeyArray2[i2] = converted;
                }
                keyTable2 = convertedKeyArray2;
            }
            System.arraycopy(keyTable2, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            while (state.index < encryptedData.length) {
                charBuffer[0] = (char) (encryptedData[state.index] >> 16);
                charBuffer[1] = (char) encryptedData[state.index];
                charBuffer[2] = (char) (encryptedData[state.index + 1] >> 16);
                charBuffer[3] = (char) encryptedData[state.index + 1];
                state.left = (charBuffer[0] << 16) + charBuffer[1];
                state.right = (charBuffer[2] << 16) + charBuffer[3];
                // roundKeys is handed to CipherState.permuteKey before the rounds and again after
                // each block. Because the same array is reused, whatever that call does to it
                // carries over to the next block.
                CipherState.permuteKey(roundKeys);
                for (int i3 = 0; i3 < 16; i3++) {
                    state.left ^= roundKeys[i3];
                    int mixed = CipherState.roundFunction(state.left);
                    int roundValue;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodCache.get(316859365);
                        if (method == null) {
                            int first = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char second = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int third = 1984 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(first, second, third, -1182627552, false,
                                    unpackString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = roundValue;
                }
                // Undoes the swap made by the last round before the final key XORs.
                int tempBlock = state.left;
                state.left = state.right;
                state.right = tempBlock;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int outputBlock = state.left;
                int secondBlock = state.right;
                charBuffer[0] = (char) (state.left >>> 16);
                charBuffer[1] = (char) state.left;
                charBuffer[2] = (char) (state.right >>> 16);
                charBuffer[3] = (char) state.right;
                CipherState.permuteKey(roundKeys);
                // Each pair of ints produces four chars at state.index * 2, which is why
                // decryptedText holds twice as many chars as encryptedData has ints.
                decryptedText[state.index * 2] = charBuffer[0];
                decryptedText[(state.index * 2) + 1] = charBuffer[1];
                decryptedText[(state.index * 2) + 2] = charBuffer[2];
                decryptedText[(state.index * 2) + 3] = charBuffer[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1824407518);
                    if (method == null) {
                        method = MethodCache.load(TextUtils.indexOf("", "") + 29,
                                (char) (3792 - (KeyEvent.getMaxKeyCode() >> 16)),
                                54867 - ExpandableListView.getPackedPositionType(0L), 941730535, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the result, so length must not exceed the chars
            // written to decryptedText.
            result[0] = new String(decryptedText, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the four key characters that decryptChars reads. The static initializer calls it after
     * initKeyTable.
     */
    static void initKeyChars() {
        keyHigh = '\ubf97';
        keyTop = '\ue1a8';
        keyLow = '\uaede';
        keyMid = '\u1f05';
    }

    /**
     * Sets keyTable, which decryptArray reads on every call.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Sets dataTable for unpackString, along with dataOffset; the static initializer calls it
     * first.
     */
    static void initDataTable() {
        dataTable = new byte[]{};
        dataOffset = 60;
    }
}
