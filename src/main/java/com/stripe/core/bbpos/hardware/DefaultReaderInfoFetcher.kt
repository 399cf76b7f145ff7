package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.awaitFirstWithBlockAndTimeout
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.merge

/**
 * Fetches reader information from the reader
 * using only a [ReaderInfoController] and [ReactiveReaderStatusListener].
 *
 * It sends a [ReaderInfoController.requestReaderInfo] command
 * and waits for the first reader info or reader exception emitted by the
 * [ReactiveReaderStatusListener], failing after [FETCH_TIMEOUT].
 */
internal class DefaultReaderInfoFetcher(
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener
) : ReaderInfoFetcher {
    companion object {
        /**
         * If neither info nor an exception arrives within three seconds, the helper's failure is
         * passed through unchanged.
         */
        val FETCH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }

    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // Info and exceptions are merged, so whichever comes first settles the fetch. A reader
        // exception becomes a failed Result and is not thrown.
        return awaitFirstWithBlockAndTimeout(
            merge(
                readerStatusListener.readerInfoFlow,
                readerStatusListener.readerExceptionFlow
            ),
            FETCH_TIMEOUT
        ) {
            // The request is sent from the block given to the helper, not before the call.
            readerInfoController.requestReaderInfo()
        }.fold(onSuccess = {
            when (it) {
                is ReaderInfo -> Result.success(it)
                is ReaderException -> Result.failure(it)
                else -> Result.failure(Exception("Should never happen"))
            }
        }, onFailure = {
            Result.failure(it)
        })
    }
}
