package com.stripe.core.contentprovider

import android.content.ContentResolver
import android.net.Uri
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Reads one proto message from a content provider, once: the first [load] (or the construction,
 * when [loadEagerly]) starts the read on [io] in [appScope], and every caller gets its result.
 * A provider that is missing, serves nothing or serves bytes that don't decode gives null.
 */
abstract class AbstractProtoContentProviderLoader<T : Any>(
    private val uri: Uri,
    appScope: CoroutineScope,
    io: CoroutineContext,
    private val contentResolver: ContentResolver,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    loadEagerly: Boolean,
) {
    private val result: Deferred<T?> = appScope.async(
        io,
        if (loadEagerly) CoroutineStart.DEFAULT else CoroutineStart.LAZY,
    ) { read() }

    protected abstract fun decode(inputStream: InputStream): T

    suspend fun load(): T? = result.await()

    private fun read(): T? = try {
        contentResolver.openInputStream(uri)?.use(::decode)
            .also { if (it == null) logger.w("Nothing served", "uri" to uri) }
    } catch (e: Exception) {
        logger.w("Could not read", e, "uri" to uri)
        null
    }
}
