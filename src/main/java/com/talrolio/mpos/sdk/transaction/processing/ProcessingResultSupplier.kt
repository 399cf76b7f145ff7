/*
 * Acts as a no-argument function that returns a new ProcessingResult on every call and never a
 * shared one.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.result.ProcessingResult

internal object ProcessingResultSupplier : Function0<ProcessingResult> {
    override fun invoke(): ProcessingResult {
        return ProcessingResult()
    }
}
