// Stand-in for the outside EMV library com.pelvinex.vac.tc (not to be had): its thin client, which
// runs one contactless EMV transaction through the caller's EmvReader. A plain kernel: PPSE and
// application selection, GET PROCESSING OPTIONS with the PDOL filled from the terminal data, READ
// RECORD along the AFL, cardholder verification from the card's CVM list and the terminal
// capabilities, then GENERATE AC for an online cryptogram (or a decline). No offline data
// authentication: the CA keys are taken and not used.
package com.pelvinex.vac.tc;

import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VACThinClient {
    public interface TransactionCallback {
        void onComplete(int transactionId, Transaction transaction);

        void onProgress(int transactionId, Transaction transaction);

        void onFailure(int transactionId, Transaction transaction);

        void onCVM(int transactionId, Transaction transaction);
    }

    private static final VACThinClient instance = new VACThinClient();
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();
    /** Terminal capabilities used when the terminal data has none: online PIN, signature, no CVM. */
    private static final byte[] CAPABILITIES = {(byte) 0xE0, 0x68, (byte) 0xC8};

    private final Map<String, byte[]> data = new HashMap<>();
    private int transactionId;

    public static VACThinClient getInstance() {
        return instance;
    }

    public void init(Context context, String user, String password, Object listener) {
        data.clear();
    }

    public void clearInternalData() {
        data.clear();
    }

    public void startTransaction(Context context, Transaction transaction, TransactionCallback callback,
            ArrayMap<Object, Object> terminalData, List<byte[]> caKeys) {
        int id = ++transactionId;
        data.clear();
        for (Map.Entry<Object, Object> e : terminalData.entrySet()) {
            data.put(Utils.trimLeadingZero(String.valueOf(e.getKey())), (byte[]) e.getValue());
        }
        data.put("9F02", Utils.hexToBytes(transaction.amount));
        data.put("9C", new byte[] {(byte) ("Refund".equals(transaction.transactionType) ? 0x20 : 0x00)});
        data.put("9A", Utils.hexToBytes(new SimpleDateFormat("yyMMdd", Locale.US).format(new Date())));
        byte[] unpredictable = new byte[4];
        new SecureRandom().nextBytes(unpredictable);
        data.put("9F37", unpredictable);
        data.put("95", new byte[5]);
        EmvReader reader = transaction.emvReader;
        try {
            reader.start();
            transaction.finalStatus = reader.isCardPresent() ? run(id, transaction, callback) : "NOTREADY";
        } catch (Exception e) {
            transaction.finalStatus = "TRYAGAIN";
        } finally {
            reader.stop();
        }
        if (transaction.finalStatus.startsWith("APPROVE") || transaction.finalStatus.startsWith("SIGN")
                || transaction.finalStatus.startsWith("DECLINE")) {
            callback.onComplete(id, transaction);
        } else {
            callback.onFailure(id, transaction);
        }
    }

    private String run(int id, Transaction transaction, TransactionCallback callback) throws Exception {
        EmvReader reader = transaction.emvReader;
        byte[] response = reader.sendAndReceive(command(0x00, 0xA4, 0x04, 0x00, PPSE));
        if (sw(response) != 0x9000) {
            return "ENDAPPLICATION";
        }
        // The directory entry of highest priority (lowest 87).
        byte[] aid = null;
        int best = Integer.MAX_VALUE;
        for (Map<String, byte[]> entry : entries(body(response))) {
            byte[] priority = entry.get("87");
            int rank = priority == null ? 0xFF : priority[0] & 0x0F;
            if (entry.get("4F") != null && rank < best) {
                aid = entry.get("4F");
                best = rank;
            }
        }
        if (aid == null) {
            return "ENDAPPLICATION";
        }
        response = reader.sendAndReceive(command(0x00, 0xA4, 0x04, 0x00, aid));
        if (sw(response) != 0x9000) {
            return "SELECTNEXT";
        }
        parse(body(response), data);
        data.put("4F", aid);
        callback.onProgress(id, transaction);

        byte[] pdolData = dolData(data.get("9F38"));
        byte[] gpo = new byte[pdolData.length + 2];
        gpo[0] = (byte) 0x83;
        gpo[1] = (byte) pdolData.length;
        System.arraycopy(pdolData, 0, gpo, 2, pdolData.length);
        response = reader.sendAndReceive(command(0x80, 0xA8, 0x00, 0x00, gpo));
        if (sw(response) == 0x6986) {
            return "TRYAGAIN";
        }
        if (sw(response) == 0x6985) {
            return "SELECTNEXT";
        }
        if (sw(response) != 0x9000) {
            return "ENDAPPLICATION";
        }
        byte[] body = body(response);
        if ((body[0] & 0xFF) == 0x80) {
            // Format 1: AIP then AFL.
            byte[] value = parse(body, new HashMap<>()).get("80");
            data.put("82", Arrays.copyOf(value, 2));
            data.put("94", Arrays.copyOfRange(value, 2, value.length));
        } else {
            parse(body, data);
        }
        byte[] afl = data.get("94");
        for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
            for (int record = afl[i + 1]; record <= afl[i + 2]; record++) {
                response = reader.sendAndReceive(command(0x00, 0xB2, record, (afl[i] & 0xF8) | 0x04, null));
                if (sw(response) != 0x9000) {
                    return "ENDAPPLICATION";
                }
                parse(body(response), data);
            }
        }

        transaction.cvm = cardholderVerification();
        callback.onCVM(id, transaction);

        // Terminal action analysis, plainly: a failed CVM declines, anything else goes online.
        boolean decline = "CVMDeclined".equals(transaction.cvm);
        response = reader.sendAndReceive(command(0x80, 0xAE, decline ? 0x00 : 0x80, 0x00, dolData(data.get("8C"))));
        if (sw(response) != 0x9000) {
            return "ENDAPPLICATION";
        }
        body = body(response);
        if ((body[0] & 0xFF) == 0x80) {
            byte[] value = parse(body, new HashMap<>()).get("80");
            data.put("9F27", Arrays.copyOf(value, 1));
            data.put("9F36", Arrays.copyOfRange(value, 1, 3));
            data.put("9F26", Arrays.copyOfRange(value, 3, 11));
            data.put("9F10", Arrays.copyOfRange(value, 11, value.length));
        } else {
            parse(body, data);
        }
        for (Map.Entry<String, byte[]> e : data.entrySet()) {
            transaction.resultTlv.put(e.getKey(), e.getValue().clone());
        }
        int cid = data.get("9F27")[0] & 0xC0;
        if (cid == 0x40) {
            return "APPROVE";
        }
        if (cid == 0x80) {
            return "CVMSignature".equals(transaction.cvm) ? "SIGNONLINE" : "APPROVEONLINE";
        }
        return decline ? "DECLINED" : "DECLINEONLINE";
    }

    /** EMV cardholder verification over the card's CVM list (8E) and the terminal capabilities (9F33). */
    private String cardholderVerification() {
        byte[] list = data.get("8E");
        byte[] aip = data.get("82");
        if (list == null || list.length < 10 || aip == null || (aip[0] & 0x10) == 0) {
            return "CVMNotRequired";
        }
        byte[] capabilities = data.getOrDefault("9F33", CAPABILITIES);
        long amount = Long.parseLong(Utils.getHexString(data.get("9F02")));
        long x = Long.parseLong(Utils.getHexString(Arrays.copyOf(list, 4)), 16);
        long y = Long.parseLong(Utils.getHexString(Arrays.copyOfRange(list, 4, 8)), 16);
        for (int i = 8; i + 1 < list.length; i += 2) {
            int method = list[i] & 0x3F;
            int condition = list[i + 1] & 0xFF;
            boolean supported = supported(method, capabilities);
            boolean applies;
            switch (condition) {
                case 0x00: applies = true; break;
                case 0x03: applies = supported; break;
                case 0x06: applies = amount < x; break;
                case 0x07: applies = amount > x; break;
                case 0x08: applies = amount < y; break;
                case 0x09: applies = amount > y; break;
                default: applies = false;
            }
            if (!applies) {
                continue;
            }
            if (supported) {
                return method == 0x02 ? "CVMOnlinePIN" : method == 0x1E ? "CVMSignature" : "CVMNotRequired";
            }
            if ((list[i] & 0x40) == 0) {
                return "CVMDeclined";
            }
        }
        return "CVMDeclined";
    }

    private static boolean supported(int method, byte[] capabilities) {
        switch (method) {
            case 0x02: return (capabilities[1] & 0x40) != 0;
            case 0x1E: return (capabilities[1] & 0x20) != 0;
            case 0x1F: return (capabilities[1] & 0x08) != 0;
            default: return false;
        }
    }

    /** The values a data object list asks for, from the transaction's data, zeros where it has none. */
    private byte[] dolData(byte[] dol) {
        if (dol == null) {
            return new byte[0];
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int pos = 0;
        while (pos < dol.length) {
            int start = pos;
            if ((dol[pos] & 0x1F) == 0x1F) {
                do {
                    pos++;
                } while ((dol[pos] & 0x80) != 0);
            }
            pos++;
            String tag = Utils.getHexString(Arrays.copyOfRange(dol, start, pos));
            int length = dol[pos++] & 0xFF;
            byte[] value = data.getOrDefault(tag, new byte[0]);
            byte[] field = new byte[length];
            // Numeric amounts are right-aligned; everything else is left-aligned.
            if (tag.equals("9F02") || tag.equals("9F03")) {
                System.arraycopy(value, Math.max(0, value.length - length), field, Math.max(0, length - value.length),
                        Math.min(length, value.length));
            } else {
                System.arraycopy(value, 0, field, 0, Math.min(length, value.length));
            }
            out.writeBytes(field);
        }
        return out.toByteArray();
    }

    private static byte[] command(int cla, int ins, int p1, int p2, byte[] body) {
        int length = body == null ? 0 : body.length;
        byte[] apdu = new byte[(body == null ? 4 : 5 + length) + 1];
        apdu[0] = (byte) cla;
        apdu[1] = (byte) ins;
        apdu[2] = (byte) p1;
        apdu[3] = (byte) p2;
        if (body != null) {
            apdu[4] = (byte) length;
            System.arraycopy(body, 0, apdu, 5, length);
        }
        return apdu;
    }

    private static int sw(byte[] response) throws IOException {
        if (response == null || response.length < 2) {
            throw new IOException("No response from the card");
        }
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }

    private static byte[] body(byte[] response) {
        return Arrays.copyOf(response, response.length - 2);
    }

    /** Reads BER-TLV into a map (hex tag to value), going into constructed objects. */
    private static Map<String, byte[]> parse(byte[] bytes, Map<String, byte[]> into) {
        int pos = 0;
        while (pos < bytes.length) {
            if (bytes[pos] == 0x00 || bytes[pos] == (byte) 0xFF) {
                pos++;
                continue;
            }
            int start = pos;
            boolean constructed = (bytes[pos] & 0x20) != 0;
            if ((bytes[pos] & 0x1F) == 0x1F) {
                do {
                    pos++;
                } while ((bytes[pos] & 0x80) != 0);
            }
            pos++;
            String tag = Utils.getHexString(Arrays.copyOfRange(bytes, start, pos));
            int length = bytes[pos++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                while (count-- > 0) {
                    length = (length << 8) | (bytes[pos++] & 0xFF);
                }
            }
            byte[] value = Arrays.copyOfRange(bytes, pos, pos + length);
            pos += length;
            if (constructed) {
                parse(value, into);
            } else {
                into.put(tag, value);
            }
        }
        return into;
    }

    /** The directory entries (61) of a PPSE answer, each read into its own map. */
    private static List<Map<String, byte[]>> entries(byte[] bytes) {
        List<Map<String, byte[]>> entries = new ArrayList<>();
        int pos = 0;
        while (pos < bytes.length) {
            int tagEnd = pos + 1;
            if ((bytes[pos] & 0x1F) == 0x1F) {
                while ((bytes[tagEnd++] & 0x80) != 0) {
                    // further tag bytes
                }
            }
            int length = bytes[tagEnd] & 0xFF;
            int valueStart = tagEnd + 1;
            if (length == 0x81) {
                length = bytes[tagEnd + 1] & 0xFF;
                valueStart++;
            }
            byte[] value = Arrays.copyOfRange(bytes, valueStart, valueStart + length);
            if ((bytes[pos] & 0xFF) == 0x61) {
                entries.add(parse(value, new LinkedHashMap<>()));
            } else if ((bytes[pos] & 0x20) != 0) {
                entries.addAll(entries(value));
            }
            pos = valueStart + length;
        }
        return entries;
    }
}
