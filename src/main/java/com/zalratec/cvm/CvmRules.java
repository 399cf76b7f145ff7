/*
 * Wraps one two-byte rule: the first byte becomes stateCode and the second becomes detail. It
 * keeps the session's transaction, card and kernel tag stores to evaluate the rule. matchesState
 * tests detail against the transaction type, two currency-like records and the amount bounds. The
 * predicates classify the method code in the low six bits of stateCode, and checkCardFlags matches
 * that code against flags in kernel tag 40755. TransactionProcessor builds one instance per list
 * entry and calls these in turn.
 */
package com.zalratec.cvm;

import com.s.bytes.ByteData;
import com.zalratec.bytes.ByteUtils;
import com.s.gs.TagStore;
import com.s.gs.TransactionData;
import com.zalratec.tags.BoundsProvider;
import com.gardatia.tags.Command;
import com.gardatia.tags.CommandDevice;
import com.s.reflect.MethodCache;
import com.s.tags.AmountAuthorised;
import com.gardatia.tags.TransactionTypeConfig;
import com.s.logging.Logger;
import com.zalratec.util.Ticks;

public final class CvmRules {

    /**
     * Codes accepted by isKnownMaskedCode: 0 to 5, 30 and 31. These are exactly the codes that
     * checkCardFlags handles before its default.
     */
    private static final byte[] maskValues = new byte[]{(byte)0x00, (byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04, (byte)0x05, (byte)0x1E, (byte)0x1F};
    private TagStore cardSession;
    private TagStore timeWindows;
    private TagStore dataStore;
    byte stateCode;
    /**
     * Read as a signed byte, so values from 0x80 up become negative, land in the default of
     * matchesState and give false.
     */
    byte detail;

    private Logger telemetry =Logger.create("ContactlessReaderSdk::core",this.getClass().getSimpleName(),"3.0.4");

    public CvmRules(ByteData rule, TransactionData session) {
        this.stateCode = rule.byteAt(0);
        this.detail = rule.byteAt(1);
        cardSession=session.getTransactionTags();
        timeWindows=session.getCardTags();
        dataStore=session.getKernelTags();
    }

    public final boolean matchesState() {
        // Despite the names, cardSession holds the transaction tags and timeWindows holds the card
        // tags.
        TransactionTypeConfig transactionType = (TransactionTypeConfig) this.cardSession.getTag(Integer.valueOf(156));
        BoundsProvider boundsProvider = (BoundsProvider) this.timeWindows.getTag(Integer.valueOf(142));
        boolean value;
        // Cases 1, 2, 4 and 5 give false when the transaction type is absent. Case 2 holds only
        // when none of the three cash kinds tested in cases 1, 4 and 5 applies.
        switch(this.detail) {
            case 0:
                value = true;
                break;
            case 1:

                    value = transactionType != null && transactionType.isCash();

                break;
            case 2:

                    value = transactionType != null && !transactionType.isCash() && !transactionType.isCashDisbursementAlt()&&!transactionType.isCashback();

                break;
            case 3:

                    value = this.checkCardFlags();

                break;
            case 4:

                    value = transactionType != null && transactionType.isCashDisbursementAlt();

                break;
            case 5:

                    value = transactionType != null && transactionType.isCashback();

                break;
            case 6:

                    // Cases 6 to 9 first require the two records to agree. They then compare the
                    // amount with the first bound (6, 7) or the second bound (8, 9): -1 asks for
                    // an amount below the bound, 1 for an amount above it.
                    value = this.recordsAgree() && this.isWithinBound(-1, boundsProvider.firstBound());

                break;
            case 7:

                    value = this.recordsAgree() && this.isWithinBound(1, boundsProvider.firstBound());

                break;
            case 8:

                    value = this.recordsAgree() && this.isWithinBound(-1, boundsProvider.secondBound());

                break;
            case 9:

                    value = this.recordsAgree() && this.isWithinBound(1, boundsProvider.secondBound());

                break;
            default:
                value = false;
        }

        return value;
    }

    public final boolean isKnownMaskedCode() {
        // Masking with 63 keeps the low six bits, so 0x42 and 0x02 both give code 2 and both are
        // accepted.
        byte maskedCode = (byte)(this.stateCode & 63);
        byte[] knownCodes = maskValues;

        for (byte value : knownCodes) {
            if (value == maskedCode) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCvmCompleted() {
        // Code 0 passes checkCardFlags whenever tag 40755 exists, but isFailOnUnsuccessful
        // excludes it, so a code-0 rule is never completed.
        return this.checkCardFlags() && !this.isFailOnUnsuccessful();
    }

    public final boolean isFailCvm() {
        return (this.stateCode & 63) == 30;
    }

    public final boolean isNoCvm() {
        return (this.stateCode & 63) == 31;
    }

    public final boolean isOnlinePin() {
        return (this.stateCode & 63) == 2;
    }

    public final boolean isFailOnUnsuccessful() {
        return (this.stateCode & 63) == 0;
    }

    private boolean checkCardFlags() {
        // Without kernel tag 40755, every code is reported false, code 0 included.
        CommandDevice cardFlagResult = (CommandDevice)this.dataStore.getTag(Integer.valueOf(40755));
        if (cardFlagResult == null) {
            return false;
        }

        boolean value;
        switch ((byte) (this.stateCode & 63)) {
            case 0:
                value = true;
                break;
            case 1:
                value = cardFlagResult.isFlag1Bit8();
                break;
            case 2:
                value = cardFlagResult.isFlag1Bit7();
                break;
            case 3:
                value = cardFlagResult.isFlag1Bit8() && cardFlagResult.isFlag1Bit6();
                break;
            case 4:
                value = cardFlagResult.isFlag1Bit5();
                break;
            case 5:
                value = cardFlagResult.isFlag1Bit5() && cardFlagResult.isFlag1Bit6();
                break;
            case 30:
                value = cardFlagResult.isFlag1Bit6();
                break;
            case 31:
                value = cardFlagResult.isFlag1Bit4();
                break;
            default:
                value = false;
        }

        return value;
    }

    public final boolean hasValidBits() {
        ByteData dataObject = ByteData.fromByte(this.stateCode);
        // Tests bit 7 of stateCode, numbered as ByteData counts it. TransactionProcessor treats a
        // false result as a reason to stop at the current rule.
        return dataObject.testBit(0, 7);
    }

    private boolean isWithinBound(int direction, ByteData boundData) {
        boolean value;
        try {

            Command amount = (AmountAuthorised) cardSession.getTag(Integer.valueOf(40706));
            if (amount == null) {
                return false;
            }
            Object[] arg1 = new Object[]{amount.value()};
            int firstTick = Ticks.next();
            int secondTick = Ticks.next();
            // The amount's value is passed with the tick values and two constants to
            // MethodCache.invoke, and the returned bytes' hex string is parsed as decimal:
            // "000000012345" gives 12345. Hex letters, or a number above Integer.MAX_VALUE, make
            // parseInt throw, and the catch turns that into false.
            long minvalue = Integer.parseInt( ((ByteData) MethodCache.invoke(arg1,
                    1873025765,
                    firstTick,
                    Ticks.next(),
                    -1873025762,
                    Ticks.next(),
                    secondTick)). toHexString(),10);
            long maxvalue = ByteUtils.toLong(boundData.bytes());

            // Equality never passes. With an amount of 500 against a bound of 500, both directions
            // give false, and any direction other than 1 or -1 is false too.
            if (direction == 1 && minvalue > maxvalue) {
                value = true;
            } else if (direction == -1 && minvalue < maxvalue) {
                value = true;
            } else {
                value = false;
            }

        } catch (Exception ignored) {
            value = false;
        }

        return value;
    }

    private boolean recordsAgree() {
        // Both records must exist; a missing one makes cases 6 to 9 of matchesState false.
        Command terminalRecord = cardSession.getTag(Integer.valueOf(24362));
        Command cardRecord = timeWindows.getTag(Integer.valueOf(40770));
        if (terminalRecord == null) {
            return false;
        }

        if (cardRecord == null) {
            return false;
        }

        // These hex strings are discarded; the result rests only on sameAs.
        terminalRecord.value().toHexString();
        cardRecord.value().toHexString();

        return terminalRecord.value().sameAs(cardRecord.value());

    }
}
