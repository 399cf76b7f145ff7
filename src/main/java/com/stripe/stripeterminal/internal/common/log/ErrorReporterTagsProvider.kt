package com.stripe.stripeterminal.internal.common.log

/**
 * Tags that go with every error the SDK reports.
 */
fun interface ErrorReporterTagsProvider {
    fun get(): Map<String, String>
}
