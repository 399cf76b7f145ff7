/*
 * Acts as a no-argument function that gives a new ProcessingState each time it is invoked.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.state.ProcessingState

internal object ProcessingStateSupplier: kotlin.Function0<ProcessingState> {
    override fun invoke(): ProcessingState = ProcessingState()
}
