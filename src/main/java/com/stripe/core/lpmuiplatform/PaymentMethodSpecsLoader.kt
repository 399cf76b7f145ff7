/*
 * Reads PaymentMethodSpecs from a content provider at the given URI. The base loader receives the
 * scope, IO context, resolver and logger. This subclass only supplies the step that turns the
 * provider's raw stream into a message.
 */
package com.stripe.core.lpmuiplatform

import android.content.ContentResolver
import android.net.Uri
import com.stripe.core.contentprovider.AbstractProtoContentProviderLoader
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PaymentMethodSpecsLoader(
    uri: Uri,
    appScope: CoroutineScope,
    io: CoroutineContext,
    contentResolver: ContentResolver,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : AbstractProtoContentProviderLoader<PaymentMethodSpecs>(
    uri,
    appScope,
    io,
    contentResolver,
    logger,
    false,
) {
    /**
     * Uses the generated protobuf adapter to read the whole stream as a single PaymentMethodSpecs
     * message.
     */
    override fun decode(inputStream: InputStream): PaymentMethodSpecs =
        PaymentMethodSpecs.ADAPTER.decode(inputStream)
}
