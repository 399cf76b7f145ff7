/*
 * Chooses how the transaction continues once the indicator bits and ODA data are known. If neither
 * the seventh-only pattern nor the data's flag is set, the long check chain over DataStep's
 * filtered TLVs runs in three cases: ODA for online authorisation is not supported, the
 * eighth-only pattern is off, or accessory data is present. Otherwise the transaction ends when no
 * GPO response is stored; if one is stored, the processing data goes to CryptogramCheckStep.
 */
package com.lorlatec.odadecision;

import com.lorlatec.aflcheck.ApplicationFileLocatorLengthCheck;
import com.lorlatec.cryptogram.CryptogramCheckStep;
import com.lorlatec.cryptogram.SignedDynamicApplicationDataCheck;
import com.lorlatec.finalcheck.FinalCheck;
import com.lorlatec.flow.Step;
import com.lorlatec.tvr.TvrValidationStepSet;
import com.lorlatec.odadata.OdaData;
import com.lorlatec.recordcheck.RecordCheck;
import com.lorlatec.recordcheck.RecordFollowUpCheck;
import com.lorlatec.recorddata.DataStep;
import com.lorlatec.steps.FixedResolver;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.TransactionEnder;

import kotlin.ranges.IntRange;

public final class OdaDecisionStep implements ContextConsumer {

    /**
     * Passed to TvrValidationStepSet together with the As.ideal tag; a range from 8 to 8 admits
     * exactly one value, 8.
     */
    private final IntRange lengthRange = new IntRange(8, 8);

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s){
        Object[] l1 = new Object[1];
        boolean onlySeventhSet = s.getProcessingData().and().onlySeventhSet;
        boolean flag = ((OdaData) s.getData()).flag;
        l1[0] = onlySeventhSet;
        Boolean flagValue = flag;
        (new Object[1])[0] = flagValue;
        // Example: seventh-only false, flag false, ODA for online supported, eighth-only true and
        // no accessory data. The inner test fails, so control falls through to the GPO response
        // check below.
        if (!onlySeventhSet && !flag) {
            Object[] l2 = new Object[1];
            boolean odaForOnlineAuthorisationSupported = ((OdaData) s.getData()).configuration
                    .isOdaForOnlineAuthorisationSupported();
            l2[0] = odaForOnlineAuthorisationSupported;
            Object[] l3 = new Object[1];
            boolean onlyEighthSet = s.getProcessingData().and().onlyEighthSet;
            l3[0] = onlyEighthSet;
            byte[] accessoryData = s.getProcessingData().accessories();
            Boolean.valueOf(accessoryData != null);
            if (!odaForOnlineAuthorisationSupported || !onlyEighthSet || accessoryData != null) {
                s.run((Resolver) new DataStep(), new ContextSource<>()
                        .attach(new TvrValidationStepSet(com.talrolio.mpos.sdk.core.emv.tlv.As.ideal, this.lengthRange))
                        .attach(new SignedDynamicApplicationDataCheck())
                        .attach(new RecordCheck())
                        .attach(new RecordFollowUpCheck())
                        .attach(new FinalCheck())
                        .attach(new ApplicationFileLocatorLengthCheck()));
                return;
            }
        }
        // Reached when either outer condition is set or all three inner conditions fail; this
        // repeats CryptogramCheckStep's own null test on the same field before handing over to it.
        if (s.getProcessingData().a == null) {
            TransactionEnder.DefaultImpls.endTransaction((TransactionEnder) s, 0, null, false, 7);
            return;
        }
        s.run((Resolver) new FixedResolver(s.getProcessingData()),
                new ContextSource<>().attach(new CryptogramCheckStep()));

    }

}
