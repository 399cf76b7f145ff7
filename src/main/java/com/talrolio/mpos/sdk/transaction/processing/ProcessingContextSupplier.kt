/*
 * Acts as a no-argument function that builds a fresh ProcessingContext on every call and never
 * reuses one.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.context.ProcessingContext

internal object ProcessingContextSupplier : Function0<ProcessingContext> {
    override fun invoke(): ProcessingContext {
        return ProcessingContext()
    }
}
