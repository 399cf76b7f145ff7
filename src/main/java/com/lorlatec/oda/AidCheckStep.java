/*
 * Compares identifier bytes from the transaction against expected values before the flow moves on.
 * accept picks a path from two processing data flags: with choice set, it compares the built value
 * against the expected RID and only a match reaches checkTlv; otherwise even decides whether
 * checkTlv runs or the context simply proceeds. checkTlv compares a card TLV with the acquirer
 * AID. Every mismatch ends in handleMismatch, which flags the TVR and fails the context.
 */
package com.lorlatec.oda;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.acquirer.AcquirerData;
import com.sdk.chain.Source;
import com.lorlatec.device.DeviceFlags;
import com.s.cl.OfflineDataAuthenticationData;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import java.util.Arrays;

public final class AidCheckStep implements ContextConsumer {
    @Override
    public final void dispatch(Source emitter, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, emitter, (TransactionContext) obj);
    }
    
    @Override
    public final void accept(TransactionContext context) {
        ProcessingData data = context.processingData();
        Object[] objArr0;
        
        if(data.choice){
            objArr0 = new Object[2];
            // Arrays.equals also treats two null arrays as equal, so a missing built value
            // together with a missing expectedRid still leads to checkTlv.
            boolean rid = 
                    Arrays.equals(
                            context.processingData().Build().Build, 
                            ((OfflineDataAuthenticationData)context.data()).expectedRid);
            
            objArr0[0] = ((OfflineDataAuthenticationData)context.data()).expectedRid;
            objArr0[0] = context.processingData().Build().Build;
            objArr0[1] = rid;
            if (rid) {
                checkTlv(context);
            } else {
                handleMismatch(context);
            }
        }
        else {
            objArr0 = new Object[1];
            objArr0[0] = data.even;
            if(data.even) {
                checkTlv(context);
            } else {
                context.proceed();
            }
        }
    }

    private static void checkTlv(TransactionContext<OfflineDataAuthenticationData> transactionContext) {
        ProcessingData data = transactionContext.processingData();
        Tlv tlv0 = data.Connect(com.talrolio.mpos.sdk.core.emv.tlv.As.as.tag());
        byte[] tlv1 = tlv0 != null ? tlv0.getContent() : null;
        
        AcquirerData acquirerData = data.built();
        
        byte[] acquirerTlv = acquirerData != null ? acquirerData.aid : null;
        
        (new Object[1])[0] = tlv1;
        (new Object[1])[0] = acquirerTlv;
        
        // A missing TLV, a null acquirer record or a null aid all make this false, so absent data
        // fails the same way a mismatch does rather than being skipped.
        boolean rid = tlv1 != null && acquirerTlv != null ? Arrays.equals(acquirerTlv, tlv1) : false;
        
        (new Object[1])[0] = rid;
        
        if(rid){
            transactionContext.proceed();
        }
        else{
            handleMismatch(transactionContext);
        }
    }

    private static void handleMismatch(TransactionContext<OfflineDataAuthenticationData> transactionContext) {
        Object[] objArr = new Object[1];
        
        DeviceFlags deviceFlags = transactionContext.processingData().terminalVerificationResults();
        objArr[0] = deviceFlags;
        // The TVR is marked before the context fails, so the failure is already recorded in the
        // shared processing data.
        deviceFlags.markFailed();
        transactionContext.fail();
    }
}
