/*
 * Supplies a new FormFactorIdentifier on each invocation; no instance is cached or shared.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.FormFactorIdentifier

internal object FormFactorIdentifierSupplier: () -> FormFactorIdentifier {

    override fun invoke(): FormFactorIdentifier = FormFactorIdentifier()
}
