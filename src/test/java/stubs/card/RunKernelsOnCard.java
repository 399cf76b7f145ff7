package stubs.card;

import com.pelvinex.app.ttpkernel.ContactlessConfiguration;
import com.pelvinex.app.ttpkernel.ContactlessKernel;
import com.pelvinex.app.ttpkernel.ContactlessResult;
import com.pelvinex.app.ttpkernel.NfcTransceiver;
import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.exception.TransceiveException;
import com.unionpay.kernel.kernel.UPContactlessKernel;
import com.unionpay.kernel.kernel.UPContactlessResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** The README's example: each kernel's transaction for an amount (minor units) on the plain stand-in card. */
public class RunKernelsOnCard {
    public static void main(String[] args) {
        String amount = String.format("%012d", Long.parseLong(args.length > 0 ? args[0] : "2500"));
        HashMap<String, byte[]> terminal = new HashMap<>();
        terminal.put("9F02", StandInCard.hex(amount));
        terminal.put("9F1A", StandInCard.hex("0250"));
        terminal.put("5F2A", StandInCard.hex("0978"));
        terminal.put("9F66", StandInCard.hex("26000080"));

        StandInCard card = new StandInCard(CardProfile.plainCard());
        card.powerOn();
        HashMap<String, byte[]> upData = new HashMap<>(terminal);
        upData.put("9F66", StandInCard.hex("26000080"));
        upData.put("9F06", StandInCard.hex("A000000333010101"));
        upData.put("DF01", StandInCard.hex("000000005000"));
        upData.put("DF02", StandInCard.hex("000000100000"));
        UPContactlessKernel up = UPContactlessKernel.getInstance();
        up.setTerminalData(upData);
        UPContactlessResult upResult = up.performTransaction(command -> {
            try {
                return card.transmit(command);
            } catch (IOException e) {
                throw new TransceiveException(ErrorCode.NO_RESPONSE);
            }
        }, true);
        System.out.println("UPContactlessKernel " + up.getVersion() + ": outcome " + upResult.getOutcome()
                + ", error " + upResult.getErrorCode() + " " + upResult.getErrorMsg() + ", CVM " + upResult.getCvmData()
                + ", last command " + hex(upResult.getLastAPDUCommand()) + ", last SW " + hex(upResult.getLastSW()));

        card.powerOff();
        card.powerOn();
        terminal.put("9C", new byte[] {0x00});
        ContactlessConfiguration.getInstance().setTerminalData(terminal);
        ContactlessResult result = ContactlessKernel.getInstance(null).performTransaction(new NfcTransceiver() {
            public boolean isCardPresent() {
                return true;
            }

            public byte[] transceive(byte[] command) throws IOException {
                return card.transmit(command);
            }
        }, ContactlessConfiguration.getInstance());
        System.out.println("ContactlessKernel: outcome " + result.getFinalOutcome() + ", CVM (DF03) "
                + hex(result.getInternalData().get("DF03")));
        for (Map.Entry<String, byte[]> e : new TreeMap<>(result.getData()).entrySet()) {
            System.out.println("  " + e.getKey() + " " + hex(e.getValue()));
        }
    }

    private static String hex(byte[] bytes) {
        return bytes == null ? "-" : StandInCard.hex(bytes);
    }
}
