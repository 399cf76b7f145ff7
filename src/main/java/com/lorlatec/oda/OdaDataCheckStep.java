/*
 * Checks that the inputs for offline data authentication are present before the flow continues.
 * accept first clears the TVR not-performed flag and sets the eighth bit of the terminal byteInfo.
 * It then requires the contents of five data objects plus a CA public key. With all of them the
 * context proceeds; otherwise the TVR is marked failed and data missing, and the context fails.
 * nextThreadId works apart from accept and shares only static counters.
 */
package com.lorlatec.oda;

import android.os.Process;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.sdk.chain.Source;
import com.lorlatec.device.DeviceFlags;
import com.s.cl.OfflineDataAuthenticationData;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.lorlatec.terminal.TerminalState;
import com.s.dn.ByteInfo;

public final class OdaDataCheckStep implements ContextConsumer {
    public static int callCount;
    public static int threadId;
    
    @Override
    public final void dispatch(Source emitter, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, emitter, (TransactionContext) obj);
    }
    
    @Override
    public final void accept(TransactionContext context) {
        Object[] objects1 = new Object[2];
        DeviceFlags deviceFlags = context.processingData().terminalVerificationResults(); 
        objects1[0] = deviceFlags;
        TerminalState terminal = context.processingData().Terminal();
        // These updates come before any check, so they stay set even when the step fails.
        deviceFlags.setNotPerformed(false);
        objects1[1] = terminal;
        terminal.byteInfo.set(ByteInfo.Bit.EIGHTH, true);
        Object[] objects2 = new Object[1];
        // getContent is called on each data object, so the objects themselves must be non-null;
        // the && chain stops at the first null content.
        boolean isValid = 
                ((OfflineDataAuthenticationData)context.data()).issuerPKCertificate.getContent() != null &&
                ((OfflineDataAuthenticationData)context.data()).terminalTlv.getContent() != null && 
                ((OfflineDataAuthenticationData)context.data()).issuerPKExponent.getContent() != null &&
                ((OfflineDataAuthenticationData)context.data()).issuerPKRemainder.getContent() != null &&
                ((OfflineDataAuthenticationData)context.data()).signedStaticData.getContent() != null;
        
        objects2[0] = ((OfflineDataAuthenticationData)context.data()).issuerPKCertificate.getContent();
        objects2[0] = ((OfflineDataAuthenticationData)context.data()).terminalTlv.getContent();
        objects2[0] = ((OfflineDataAuthenticationData)context.data()).issuerPKExponent.getContent();
        objects2[0] = ((OfflineDataAuthenticationData)context.data()).issuerPKRemainder.getContent();
        objects2[0] = ((OfflineDataAuthenticationData)context.data()).signedStaticData.getContent();
        
        // Authentication data is usable only when every data object and the CA public key are present.
        if (isValid) {
            TerminalCAPublicKey publicKey = ((OfflineDataAuthenticationData)context.data()).caPublicKey;
            // A null key skips this return and drops to the failure path below, the same as
            // missing data.
            if (publicKey != null) {
                Object[] objects3 = new Object[1];
                
                objects3[0] = ((OfflineDataAuthenticationData)context.data()).rid;
                objects3[0] = ((OfflineDataAuthenticationData)context.data()).issuerPKCertificate.getContent();
                objects3[0] = publicKey.getPublicKeyModulus();
                objects3[0] = publicKey.getExponent();
                
                context.proceed();
                return;
            }
            Object[] objects3 = new Object[2];
            objects3[0] = ((OfflineDataAuthenticationData)context.data()).rid;
            objects3[1] = ((OfflineDataAuthenticationData)context.data()).issuerPKCertificate.getContent();
        }

        Object[] objects5 = new Object[1];
        deviceFlags = context.processingData().terminalVerificationResults();
        objects5[0] = deviceFlags; 
        deviceFlags.markFailed();
        deviceFlags.markDataMissing();
        context.fail();
    }

    /**
     * Caches Process.myTid() in threadId and refreshes it when callCount is a multiple of 9590614:
     * call 0 reads the tid, calls 1 to 9590613 return the cached value, and call 9590614 reads it
     * again.
     */
    public static int nextThreadId() {
        int mod = callCount % 9590614;
        callCount++;
        if (mod == 0) {
            threadId = Process.myTid();
        }
        return threadId;
    }
}
