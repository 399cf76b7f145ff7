/*
 * Configures a transaction by attaching one callback chain of fifteen steps. Attach order is run
 * order: it starts at FirstStep, has RecordReadStep directly before CvmProcessingStep, and ends at
 * FifteenthStep. toString returns a fixed kernel name.
 */
package com.gardatia.kernel;

import com.sdk.transaction.Transaction;
import com.gardatia.cvmprocessing.CvmProcessingStep;
import com.gardatia.eighth.EighthStep;
import com.gardatia.fifteenth.FifteenthStep;
import com.gardatia.fifth.FifthStep;
import com.gardatia.first.FirstStep;
import com.s.ec.ContextSource;
import com.gardatia.fourteenth.FourteenthStep;
import com.gardatia.ninth.NinthStep;
import com.gardatia.payment.PaymentStep;
import com.lorlatec.reading.RecordReadStep;
import com.gardatia.second.SecondStep;
import com.gardatia.seventh.SeventhStep;
import com.gardatia.sixth.SixthStep;
import com.gardatia.tenth.TenthStep;
import com.gardatia.thirteenth.ThirteenthStep;
import com.sdk.tlv.TlvWriter;

/**
 * The type DPasClKernel.
 */
public final class DPasClKernel implements KernelConfigurator {
    @Override // com.gardatia.kernel.KernelConfigurator
    public final void configure(Transaction dispatcherBuilder) {
        // Each call to configure creates new instances of every step, so no step object is shared
        // between the transactions configured here.
        dispatcherBuilder.attachCallback(new ContextSource<>()
                .attach(new FirstStep())
                .attach(new SecondStep())
                .attach(new PaymentStep())
                .attach(new TlvWriter())
                .attach(new FifthStep())
                .attach(new SixthStep())
                .attach(new SeventhStep())
                .attach(new EighthStep())
                .attach(new NinthStep())
                .attach(new TenthStep())
                .attach(new RecordReadStep())
                .attach(new CvmProcessingStep())
                .attach(new ThirteenthStep())
                .attach(new FourteenthStep())
                .attach(new FifteenthStep())
        );
    }

    /**
     * The returned name does not depend on any state.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "DPasClKernel";
    }
}
