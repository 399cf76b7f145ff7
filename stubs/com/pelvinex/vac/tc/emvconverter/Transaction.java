// Stand-in for the outside EMV library com.pelvinex.vac.tc (not to be had): one transaction, its
// input (amount, type, reader) and what the library's run leaves in it.
package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;

public class Transaction {
    /** Amount authorised, n12 as hex digits. */
    public String amount;
    /** "Payment" or "Refund". */
    public String transactionType;
    public EmvReader emvReader;
    /** CVMNotRequired, CVMSignature, CVMOnlinePIN or CVMDeclined; null until decided. */
    public String cvm;
    /** APPROVE, APPROVEONLINE, SIGNONLINE, DECLINED, ENDAPPLICATION, SELECTNEXT, TRYAGAIN... */
    public String finalStatus;
    /** The card's and the terminal's data objects of the transaction, keyed by hex tag. */
    public HashMap<String, byte[]> resultTlv = new HashMap<>();
}
