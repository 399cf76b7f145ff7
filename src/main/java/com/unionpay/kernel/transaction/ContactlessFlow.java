/*
 * Runs the card side of a contactless payment for one AID. selectAid sends SELECT and returns the
 * PDOL from the card's FCI. runGetProcessingOptions fills that PDOL from terminal values, sends
 * GET PROCESSING OPTIONS, checks the reply and picks a cardholder verification method. Terminal
 * values are read from recordData, and each padded PDOL value is written into sessionData. Every
 * failure goes through finishWithError, which records the outcome and clears both maps.
 * applyTerminalChecks sets bits in the stored terminal property bytes in place, and the later
 * capability and CVM checks read those bits.
 */
package com.unionpay.kernel.transaction;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.s.reflect.MethodCache;
import com.s.codec.CipherState;
import com.unionpay.kernel.apdu.CommandApdu;
import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.constant.Tags;
import com.unionpay.kernel.exception.InputFormatException;
import com.unionpay.kernel.exception.TransceiveException;
import com.unionpay.kernel.kernel.CVMData;
import com.unionpay.kernel.kernel.Outcome;
import com.unionpay.kernel.kernel.UPContactlessResult;
import com.unionpay.kernel.kernel.UPNfcTransceiver;
import com.unionpay.kernel.model.CardResponse;
import com.unionpay.kernel.model.DataModel;
import com.unionpay.kernel.model.GpoDataFormat77;
import com.unionpay.kernel.response.ApduResponse2;
import com.unionpay.kernel.tlv.TlvCodec;
import com.unionpay.kernel.tlv.TlvEntry;
import com.unionpay.kernel.tlv.TlvEntryList;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds the state of one transaction. Once finishWithError or a completed GPO clears recordData, a
 * later selectAid finds no AID and aborts with AID_MISSING.
 */
public class ContactlessFlow {

    /**
     * Combined with a fixed constant and XORed into every value decoded in decryptString.
     */
    private static long stringKey = 1039487590539044131L;

    /**
     * Terminal and transaction values keyed by hex tag string. The constructor keeps the caller's
     * map itself, so the clear() calls here also empty the caller's map.
     */
    public HashMap<String, byte[]> recordData;

    /**
     * Replaced at the start of each GPO run with a map built from recordData, and then given every
     * fitted PDOL value.
     */
    public HashMap<String, byte[]> sessionData;

    /**
     * Fits value to exactly length bytes and stores it under key. When is_end is true (numeric),
     * the value is checked as numeric, truncation keeps the rightmost bytes and padding adds
     * leading zeros. Otherwise truncation keeps the leftmost bytes and padding adds trailing
     * zeros. For example, {12} to length 3 gives 00 00 12 when numeric and 12 00 00 when binary,
     * and {01 02 03} to length 2 gives 02 03 or 01 02. An array that is already the right length
     * is stored and returned as is. A negative length or null value throws
     * INPUT_NUMERIC_FORMAT_ERROR.
     */
    public final byte[] storeFixedLength(String key, boolean is_end, short length, byte[] value) throws InputFormatException {
        if (length < 0 || value == null) {
            throw new InputFormatException(ErrorCode.INPUT_NUMERIC_FORMAT_ERROR);
        }
        if (is_end) {
            TlvCodec.checkNumeric(value);
        }
        byte[] content = new byte[length];
        if (value.length > length) {
            if (is_end) {
                System.arraycopy(value, value.length - length, content, 0, length);
            } else {
                System.arraycopy(value, 0, content, 0, length);
            }
            value = content;
        } else if (value.length < length) {
            int diff = length - value.length;
            if (is_end) {
                System.arraycopy(new byte[diff], 0, content, 0, diff);
                System.arraycopy(value, 0, content, diff, value.length);
            } else {
                System.arraycopy(value, 0, content, 0, value.length);
                System.arraycopy(new byte[diff], 0, content, value.length, diff);
            }
            value = content;
        }
        TlvCodec.bytesToHex(value);
        // Overwrites any value sessionData took from recordData under the same tag, so sessionData
        // holds the value exactly as sent to the card.
        sessionData.put(key, value);
        return value;
    }

    /**
     * Builds the GPO data field from the PDOL, sends it and turns the reply into the result. On
     * success the outcome is COMPLETED with the data map and CVM set. Card or terminal problems
     * end in finishWithError with ABORTED, TRYAGAIN or DECLINED. Any thrown exception, checked
     * ones included, leaves through sneakyThrow unchanged.
     */
    public final void runGetProcessingOptions(TlvEntryList pdol, UPNfcTransceiver transceiver, UPContactlessResult result) {
        try {

            // Reassigning here drops whatever an earlier run stored in sessionData.
            sessionData = TlvCodec.copyByteMap(recordData);

            ArrayList<Byte> cmdData = new ArrayList<>();

            // Each PDOL entry adds exactly its declared length of bytes, in PDOL order, with no
            // tag or length bytes of its own.
            for (TlvEntry value : pdol.entries) {
                byte[] tag = TlvCodec.hexToBytes(value.tag);
                short tagInt;
                // A one-byte tag such as 5F becomes 0x005F, and a two-byte tag 9F 66 becomes
                // 0x9F66. A longer tag throws and is rethrown to the caller.
                if (tag.length == 1) {
                    tagInt = (short) (tag[0] & 0xff);
                } else if (tag.length == 2) {
                    tagInt = (short) (((short) (tag[0] & 0xff) << 8) +
                            (short) (tag[1] & 0xff));
                } else {
                    throw new Exception();
                }

                short tagLength = value.length;
                byte[] tagValue;
                String tagString = TlvCodec.tagToHex(tagInt);
                // The tag's set decides the fill: binary tags are left-aligned, numeric and date
                // tags are right-aligned and checked as numeric, zero tags are zero-filled,
                // generated tags come from a reflected method, and any other tag is numeric zero.
                if (Tags.BINARY_TAGS.contains(tagInt)) {
                    // getTagValue gives {00} for an unrecorded tag, so a missing binary or numeric
                    // value becomes all zero bytes of the declared length.
                    tagValue = getTagValue(TlvCodec.tagToHex(tagInt));
                    tagValue = storeFixedLength(tagString, false, tagLength, tagValue);
                } else if (Tags.NUMERIC_TAGS.contains(tagInt)) {
                    tagValue = getTagValue(TlvCodec.tagToHex(tagInt));
                    tagValue = storeFixedLength(tagString, true, tagLength, tagValue);
                } else if (Tags.ZERO_TAGS.contains(tagInt)) {
                    tagValue = storeFixedLength(tagString, false, tagLength, new byte[]{0x00});
                } else if (Tags.DATE_TAGS.contains(tagInt)) {
                    // A recorded date value wins. Without one, the value is built from the current
                    // time.
                    if (recordData.get(TlvCodec.tagToHex(tagInt)) != null) {
                        tagValue = getTagValue(TlvCodec.tagToHex(tagInt));
                        tagValue = storeFixedLength(tagString, true, tagLength, tagValue);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("", Locale.US);
                        Date now = new Date();
                        sdf.format(now);
                        String dateString = sdf.format(now);
                        String source = dateString;
                        // The text is treated as at least 6 hex digits. Each pair of digits
                        // becomes one byte, so the text 123456 gives 12 34 56.
                        int length = Math.max(source.length(), 6);
                        if (1 == length % 2) {
                            //日期长度必须为偶数位
                            throw new IllegalArgumentException("");
                        }
                        StringBuilder sb = new StringBuilder(source);
                        while (sb.length() < length) {
                            sb.insert(0, "");
                        }
                        source = sb.toString();
                        tagValue = new byte[length / 2];
                        for (int i = 0; i < length; i += 2) {
                            tagValue[i / 2] = (byte) (
                                    (Character.digit(source.charAt(i), 16) << 4) + Character.digit(source.charAt(i + 1), 16));
                        }
                        tagValue = storeFixedLength(tagString, true, tagLength, tagValue);
                    }
                } else if (Tags.GENERATED_TAGS.contains(tagInt)) {
                    // The value is filled by a class and method looked up by obfuscated names
                    Object filler;
                    try {
                        Object[] className = new Object[1];
                        // The class to instantiate is named by the string decryptString returns
                        // into className[0].
                        decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 19319, "", className);
                        filler = Class.forName((String) className[0]).getDeclaredConstructor().newInstance();
                    } catch (Throwable e) {
                        // Reflection failures wrap the real exception, so its cause is rethrown
                        // when there is one.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // The reflected method is given this 4-byte buffer to fill, and the buffer is
                    // then fitted to the PDOL length as binary data.
                    byte[] temp = new byte[4];
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Object[] typeName = new Object[1];
                        decryptString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19318, "", typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        Object[] methodName = new Object[1];
                        decryptString(12713 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", methodName);
                        type.getMethod((String) methodName[0], byte[].class).invoke(filler, new Object[]{temp});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    tagValue = storeFixedLength(tagString, false, tagLength, temp);
                } else {
                    // Tags in no known set are sent as numeric zero, for example 00 00 for a
                    // length of 2.
                    tagValue = storeFixedLength(tagString, true, tagLength, new byte[]{0x00});
                }

                for (int i = 0; i < tagValue.length; i++)
                    cmdData.add(tagValue[i]);
            }

            ArrayList<Byte> tmp = new ArrayList<>();
            int length = cmdData.size();
            // Lengths up to 127 use a single byte. Longer data gets a length-of-length byte with
            // bit 0x80 set, followed by only the low byte of the length. For 200 bytes,
            // ceil(log256(200)) is 1, which gives 81 C8.
            if (length > 0x7F)//数据域大于2^8
            {
                byte l = (byte) Math.ceil(Math.log(length) / Math.log(0x100));
                l |= 0x80;
                tmp.add(l);
                l = (byte) length;
                tmp.add(l);
            } else {
                tmp.add((byte) length);
            }
            cmdData.addAll(0, tmp);
            // Tag 83 goes in front of the length, giving 83 L data. An empty PDOL sends 83 00.
            cmdData.add(0, (byte) 0x83);
            if (!cmdData.isEmpty()) {
                byte[] data = new byte[cmdData.size()];
                int i = 0;
                for (Byte b : cmdData) {
                    data[i] = b;
                    i++;
                }
                // CLA 80, INS A8, P1 and P2 00: the GPO command, sent with the whole tagged block
                // as its data.
                CommandApdu gpoCmd = new CommandApdu(0x80, 0xA8, 0x00, 0x00, data, data.length);
                result.setLastAPDUCommand(gpoCmd.toBytes());
                byte[] responseData = transceiver.transceive(gpoCmd.toBytes());
                ApduResponse2 response = new ApduResponse2(responseData);
                // The result keeps its own copy of the raw response bytes.
                result.setLastAPDUResponse(Arrays.copyOf(responseData, responseData.length));
                result.setLastSW(response.getStatusBytes());
                // Status 6986 gives TRYAGAIN when the terminal support bit is set and ABORTED
                // otherwise. Any other non-9000 status aborts with GPO_RESPONSE_ERROR.
                if (response.getStatusCode() != 0x9000) {
                    if (response.getStatusCode() == 0x6986) {
                        if (isTerminalSupported()) {
                            finishWithError(result, Outcome.TRYAGAIN, ErrorCode.GPO_RESPONSE_6986);
                        } else {
                            finishWithError(result, Outcome.ABORTED, ErrorCode.GPO_RESPONSE_6986_ERROR);
                        }
                    } else {
                        finishWithError(result, Outcome.ABORTED, ErrorCode.GPO_RESPONSE_ERROR);
                    }
                    return;
                }
                // A 9000 reply still aborts when bit 0x20 of the first terminal property byte is
                // clear.
                if (!isTerminalSupported()) {
                    finishWithError(result, Outcome.ABORTED, ErrorCode.UNSUPPORTED_QUICS);
                    return;
                }
                HashSet<String> ERROR_LIST = new HashSet<>();
                // Only a reply that parses to a format-77 GPO template goes further.
                CardResponse cardResponse = TlvCodec.parseFields(
                        response.getPayload(),
                        CardResponse.class,
                        ERROR_LIST,
                        true);
                GpoDataFormat77 gpoResponse = cardResponse.getGpoDataFormat77();
                if (gpoResponse == null) {
                    finishWithError(result, Outcome.ABORTED, ErrorCode.GPO_RESPONSE_UNSUPPORTED);
                    return;
                }
                // A missing secret aborts in both cases. Only the error code depends on whether
                // the terminal is online-capable.
                if (isOnlineCapable() && gpoResponse.getSecret() == null) {
                    finishWithError(result, Outcome.ABORTED, ErrorCode.MANDATORY_TAG_MISSING);
                    return;
                }
                if (!isOnlineCapable() && gpoResponse.getSecret() == null) {
                    finishWithError(result, Outcome.ABORTED, ErrorCode.GPO_RESPONSE_UNSUPPORTED);
                    return;
                }
                // When the card omits secret info data, it is derived from byte 5 of the issuer
                // application data, which must exist or the transaction aborts with
                // PARSE_RESPONSE_ERROR. Bits 5-4 of that byte move to bits 7-6. For example,
                // IAD[4] = 0x20 gives ((0x20 >> 4) & 3) << 6 = 0x80, which passes the approval
                // check below.
                if (gpoResponse.getSecretInfoData() == null) {
                    gpoResponse.setSecretInfoData(new byte[]{0});
                    byte[] issuerApplicationData = gpoResponse.getIssuerApplicationData();
                    if (issuerApplicationData.length < 5) {
                        finishWithError(result, Outcome.ABORTED, ErrorCode.PARSE_RESPONSE_ERROR);
                        return;
                    }
                    gpoResponse.setSecretInfoData(new byte[]{(byte) (((issuerApplicationData[4] >> 4) & 0x03) << 6)});
                }
                // Without an application primary PAN, one is built from the hex text of the
                // second-path data, and the temporary string array is then overwritten.
                if (gpoResponse.getApplicationPrimaryPan() == null) {
                    String[] panArray = TlvCodec.bytesToHex(gpoResponse.getSecondPath()).split("");
                    String pan = panArray[0];
                    gpoResponse.setApplicationPrimaryPan(TlvCodec.hexToBytes(pan.length() % 2 != 0 ? pan + "" : pan));
                    Arrays.fill(panArray, "");
                }

                byte[] secretInfoData = gpoResponse.getSecretInfoData();
                // The top two bits of the first secret info byte decide the path. 0x80 & 0xC0 ==
                // 0x80 completes the transaction. Values such as 0x40, 0xC0 or 0x00 take the
                // offline-declined branch.
                if (secretInfoData != null && (secretInfoData[0] & 0xC0) == 0x80) {
                    // The HashMap copy constructor is shallow, so result_data shares its byte
                    // arrays with sessionData. Card fields whose getter returns null are stored as
                    // null values.
                    final HashMap<String, byte[]> result_data = new HashMap<String, byte[]>(sessionData);
                    result_data.put(Tags.AIP, gpoResponse.getAip());
                    result_data.put(Tags.ATC, gpoResponse.getAtc());
                    result_data.put(Tags.SECOND_PATH, gpoResponse.getSecondPath());
                    result_data.put(Tags.ISSUER_APPLICATION_DATA, gpoResponse.getIssuerApplicationData());
                    result_data.put(Tags.SECRET, gpoResponse.getSecret());
                    result_data.put(Tags.SECRET_INFO_DATA, gpoResponse.getSecretInfoData());
                    result_data.put(Tags.PRODUCT_IDENTIFIER, gpoResponse.getProductIdentifier());
                    result_data.put(Tags.PAN, gpoResponse.getPan());
                    result_data.put(Tags.TRANSACTION_ATTRIBUTE, gpoResponse.getTransactionAttribute());
                    result_data.put(Tags.OFFLINE_CONSUME_AMOUNT, gpoResponse.getOfflineConsumeAmount());
                    result_data.put(Tags.CARD_HOLDER_NAME1, gpoResponse.getCardHolderName1());
                    result_data.put(Tags.CARD_HOLDER_NAME2, gpoResponse.getCardHolderName2());
                    result_data.put(Tags.TOKEN, gpoResponse.getToken());
                    result_data.put(Tags.PARTNER_PRIORITY_DATA, gpoResponse.getPartnerPriorityData());
                    result_data.put(Tags.TOKEN_REQUEST_ID, gpoResponse.getTokenRequestId());
                    result_data.put(Tags.LAST_FOUR_DIGITS_OF_PAN, gpoResponse.getLastFourDigitsOfPan());
                    result_data.put(Tags.APPLICATION_PRIMARY_PAN, gpoResponse.getApplicationPrimaryPan());
                    // These checks read tpc[1] and, when ctq is present, ctq[1], so both need at
                    // least two bytes. Bit 0x40 of tpc[1] is the bit applyTerminalChecks sets when
                    // the amount reaches DF01.
                    byte[] tpc = getTagValue(Tags.TERMINAL_PROPERTY);
                    byte[] ctq = gpoResponse.getTransactionAttribute();
                    boolean terminal_pin_supported = (tpc[1] & 0x40) == 0x40;
                    boolean terminal_sign_supported = (tpc[0] & 0x04) == 0x04;
                    boolean terminal_signature_supported = (tpc[0] & 0x02) == 0x02;
                    //是否是联机PIN支持
                    boolean terminal_onlinepin_supported = ctq != null && (ctq[0] & 0x80) == 0x80;
                    //是否签名支持
                    boolean terminal_app_sign_supported = ctq != null && (ctq[0] & 0x40) == 0x40;
                    //CDA标识
                    boolean terminal_supports_CDA = ctq != null && (ctq[1] & 0x80) == 0x80;
                    CVMData cvmData = CVMData.CVM_DECLINED;
                    // With the card's transaction attribute present, the order is: online PIN when
                    // the card bit 0x80 and terminal bit 0x04 are both set, then no CVM when the
                    // CDA bit is set, then signature when card bit 0x40 and terminal bit 0x02 are
                    // set, then declined or not required depending on tpc[1] bit 0x40. For
                    // example, ctq 80 00 with tpc[0] = 0x24 gives ONLINE_PIN.
                    if (ctq != null)//ctq存在，优先看ctq。
                    {
                        //IC卡支持联机PIN，终端有联机PIN能力
                        if (terminal_onlinepin_supported && terminal_sign_supported) {
                            cvmData = CVMData.ONLINE_PIN;
                        } else if (terminal_supports_CDA) {
                            cvmData = CVMData.CVM_NOT_REQUIRED;
                        } else {
                            if (terminal_app_sign_supported && terminal_signature_supported) {
                                cvmData = CVMData.SIGNATURE;
                            } else {
                                if (terminal_pin_supported) {
                                    cvmData = CVMData.CVM_DECLINED;
                                } else {
                                    cvmData = CVMData.CVM_NOT_REQUIRED;
                                }
                            }
                        }
                    } else {
                        // Without the card attribute, only terminal bits count. When tpc[1] bit
                        // 0x40 is set, signature is checked before online PIN, and declined is the
                        // fallback. When it is clear, no CVM is required.
                        if (terminal_pin_supported) {
                            if (terminal_signature_supported) {
                                cvmData = CVMData.SIGNATURE;
                            } else if (terminal_sign_supported) {
                                cvmData = CVMData.ONLINE_PIN;
                            } else {
                                cvmData = CVMData.CVM_DECLINED;
                            }
                        } else {
                            cvmData = CVMData.CVM_NOT_REQUIRED;
                        }
                    }

                    // The result gets its data through copyByteMap before the arrays in
                    // result_data are zero-filled below.
                    result.setOutcome(Outcome.COMPLETED);
                    result.setData(TlvCodec.copyByteMap(result_data));
                    result.setCvmData(cvmData);

                    // Zero-filling here also blanks the arrays sessionData and gpoResponse still
                    // refer to, because the map copy shares them.
                    for (Iterator<String> iterator = result_data.keySet().iterator(); iterator.hasNext(); ) {
                        byte[] value = result_data.get(iterator.next());
                        if (value != null) {
                            Arrays.fill(value, (byte) 0);
                        }
                    }
                    result_data.clear();

                    // After completion both maps are emptied, the same end state finishWithError
                    // leaves.
                    recordData.clear();
                    sessionData.clear();
                } else {
                    // A declined result carries only the offline consume amount, set before
                    // finishWithError clears the maps. finishWithError does not touch the result's
                    // data.
                    if (gpoResponse.getOfflineConsumeAmount() != null) {
                        final HashMap<String, byte[]> result_data = new HashMap<String, byte[]>();
                        result_data.put(Tags.OFFLINE_CONSUME_AMOUNT,
                                gpoResponse.getOfflineConsumeAmount());
                        result.setData(result_data);
                    }
                    finishWithError(result, Outcome.DECLINED, ErrorCode.OFFLINE_DECLINED);
                }

                // These buffers are zeroed after both the completed and the declined branch.
                Arrays.fill(response.getPayload(), (byte) 0);
                Arrays.fill(response.responseBytes, (byte) 0);
                if (gpoResponse.getSecondPath() != null) {
                    Arrays.fill(gpoResponse.getSecondPath(), (byte) 0);
                }
                return;
            }

            //cmdData is empty
            throw new IllegalArgumentException("");
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw never runs. It only lets the method
            // end without a return statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selects the AID stored in recordData and returns the parsed PDOL, or null after
     * finishWithError. A missing or empty AID aborts. A non-9000 status, a missing FCI,
     * proprietary template, DF name or PDOL, an invalid PDOL, or any parse exception gives
     * TRYNEXT. No response, or fewer than two bytes, throws TransceiveException without clearing
     * the maps.
     */
    public final TlvEntryList selectAid(UPNfcTransceiver transceiver, UPContactlessResult result) throws TransceiveException {

        byte[] aid = recordData.get(Tags.AID);
        if (aid == null || aid.length < 1) {
            finishWithError(result, Outcome.ABORTED, ErrorCode.AID_MISSING);
            return null;
        }
        TlvEntryList pdol;
        // 00 A4 04 00 is SELECT by name, with the AID bytes as data.
        CommandApdu selectCmd = new CommandApdu(0, 164,
                0x04, 0x00, aid, aid.length);
        result.setLastAPDUCommand(selectCmd.toBytes());
        byte[] responseBuffer = transceiver.transceive(selectCmd.toBytes());
        if (responseBuffer == null || responseBuffer.length < 2) {
            throw new TransceiveException(ErrorCode.NO_RESPONSE);
        }
        result.setLastAPDUResponse(responseBuffer);
        // The last two bytes are SW1 and SW2. A reply ending 90 00 gives SW = (0x90 << 8) | 0x00 =
        // 0x9000.
        final byte sw1 = (byte) (responseBuffer[responseBuffer.length - 2] & 0xff);
        final byte sw2 = (byte) (responseBuffer[responseBuffer.length - 1] & 0xff);
        result.setLastSW(new byte[]{sw1, sw2});
        int SW = ((sw1 & 0xff) << 8) | (sw2 & 0xff);

        if (SW == 0x9000) {
            CardResponse selectResponse = null;
            try {
                // Only the bytes before the status word are parsed.
                selectResponse = TlvCodec.parseFields(Arrays.copyOf(responseBuffer,
                        responseBuffer.length - 2), CardResponse.class, new HashSet<String>(), false);
                if (selectResponse.getFciTemplate() == null) {
                    finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                    return null;
                }

                DataModel proprietaryTemplate = selectResponse.getFciTemplate().getDataModel();
                if (proprietaryTemplate == null) {
                    finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                    return null;
                }

                if (selectResponse.getFciTemplate().getDfName() == null) {
                    finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                    return null;
                }
                if (proprietaryTemplate.getpDol() == null) {
                    finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                    return null;
                }

                // The PDOL is a list of tag and length pairs with no values. Each pair later sets
                // how many bytes runGetProcessingOptions sends for that tag.
                pdol = TlvCodec.parseTags(proprietaryTemplate.getpDol());
                if (!pdol.valid) {
                    finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                    return null;
                }

            } catch (Exception e) {
                finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
                return null;
            }
        } else {
            finishWithError(result, Outcome.TRYNEXT, ErrorCode.AID_RESPONSE_ERROR);
            return null;
        }
        return pdol;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decryptString(int key, String encrypted, Object[] out) {
        try {
            // A null input leaves chars null, so reading chars.length throws NullPointerException,
            // which is rethrown through sneakyThrow.
            char[] chars = encrypted != null ? encrypted.toCharArray() : null;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            // The first pass turns each input char into a long. The advance method is expected to
            // move state.index forward, since the loop itself never changes it.
            state.index = 0;
            while (state.index < chars.length) {
                int position = state.index;
                char c = chars[state.index];
                // The decode method comes from MethodCache by numeric id and is only resolved
                // through MethodCache.resolve when the cache has no entry.
                Object decode = MethodCache.getCached(-1349290890);
                if (decode == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    decode = MethodCache.resolve(TextUtils.indexOf("", "") + 31,
                            (char) (38004 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            13002 - (android.os.Process.myPid() >> 22), 83041971, false, "",
                            new Class[]{int.class, Object.class, Object.class});
                }
                long value = (Long) ((Method) decode).invoke(null, new Object[]{(int) c, state, state});
                // The long from the decode method is XORed with stringKey ^ 0x942c8aa498c1cb97L
                // before it is stored at the position read before the call.
                decoded[position] = value ^ (stringKey ^ 0x942c8aa498c1cb97L);
                Object advance = MethodCache.getCached(-782730760);
                if (advance == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    advance = MethodCache.resolve(79 - AndroidCharacter.getMirror('0'),
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            -16740718 - Color.rgb(0, 0, 0), 2050495293, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
            // The second pass walks the same positions and keeps the low 16 bits of each decoded
            // long as a char.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) decoded[state.index];
                Object advance = MethodCache.getCached(-782730760);
                if (advance == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    advance = MethodCache.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 31,
                            (char) TextUtils.indexOf("", "", 0),
                            36497 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            2050495293, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
            // The method returns nothing, so the string comes back through the caller's
            // one-element array.
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Clears both maps but does not zero their byte arrays. recordData is the caller's own map, so
     * that caller sees it emptied.
     */
    public final void finishWithError(UPContactlessResult result, Outcome outcome, ErrorCode errorCode) {

        result.setOutcome(outcome);
        result.setErrorCodeMsg(errorCode);
        recordData.clear();
        sessionData.clear();
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes recordData. A missing
     * tag gets a new one-byte {00}, which storeFixedLength then pads to the needed length.
     */
    public final byte[] getTagValue(String tag) {
        if (recordData.get(tag) != null) {
            return recordData.get(tag);
        } else {
            return new byte[]{0x00};
        }
    }

    /**
     * Needs the terminal support bit and bit 0x40 of the first terminal property byte to be clear.
     * For example, 0x20 gives true and 0x60 gives false.
     */
    public final boolean isOnlineCapable() {
        byte[] tpc = getTagValue(Tags.TERMINAL_PROPERTY);
        return isTerminalSupported() && (tpc[0] & 0x40) == 0x00;
    }

    /**
     * Bit 0x20 of the first terminal property byte. An unrecorded property gives {00} and
     * therefore false.
     */
    public final boolean isTerminalSupported() {
        byte[] tpc = getTagValue(Tags.TERMINAL_PROPERTY);
        return (tpc[0] & 0x20) == 0x20;
    }

    /**
     * Returns null when every check passes, or the first failing code, in this order: DF02
     * missing, amount too high, terminal property missing, DF01 missing. The terminal property
     * array in recordData is changed in place, so later capability and CVM checks see the bits set
     * here.
     */
    public final ErrorCode applyTerminalChecks() {
        byte[] df02 = recordData.get(Tags.DF02);
        if (df02 == null) {
            return ErrorCode.DF02_MISSING;
        }
        byte[] amount = recordData.get(Tags.AMOUNT);
        if (amount == null) {
            // A missing amount counts as zero for both comparisons.
            amount = new byte[]{0x00};
        }
        // An amount that is equal to or above DF02 is refused.
        if (TlvCodec.isGreaterOrEqual(amount, df02)) {
            return ErrorCode.AMOUNT_EXCEEDS;
        }

        byte[] tpc = recordData.get(Tags.TERMINAL_PROPERTY);
        if (tpc == null) {
            return ErrorCode.TERMINAL_PROPERTY_MISSING;
        }
        // Bit 0x80 of the second byte is set before the DF01 check, so it stays set even when DF01
        // turns out to be missing.
        tpc[1] |= 0x80;

        byte[] df01 = recordData.get(Tags.DF01);
        if (df01 == null) {
            return ErrorCode.DF01_MISSING;
        }
        // Bit 0x40 of the second byte records whether the amount reached DF01. 0xbf clears only
        // that bit and leaves 0x80 and the others as they are.
        if (TlvCodec.isGreaterOrEqual(amount, df01)) {
            tpc[1] |= 0x40;
        } else {
            tpc[1] &= 0xbf;
        }
        return null;
    }

    /**
     * Keeps preset_data by reference. sessionData starts empty and is only filled during a GPO
     * run.
     */
    public ContactlessFlow(HashMap<String, byte[]> preset_data) {

        this.recordData = preset_data;
        this.sessionData = new HashMap<>();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so any Throwable, checked ones
        // included, leaves unchanged and is never wrapped.
        throw (T) thrown;
    }

}
