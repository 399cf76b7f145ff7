package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Receives the reader's status reports (its information, its errors, the drop of the app's USB
 * channel, its event records and their erasure) and hands them on as streams to whoever waits for
 * them.
 */
class ReactiveReaderStatusListener(
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create(ReactiveReaderStatusListener::class)
    private val readerInfos = MutableSharedFlow<ReaderInfo>()
    private val readerExceptions = MutableSharedFlow<ReaderException>()
    private val externalChannelDisconnects = PublishSubject.create<ExternalUsbChannel.DisconnectReason>()
    private val eventRecordResults = MutableSharedFlow<String>()
    private val eraseEventRecordResults = MutableSharedFlow<Boolean>()

    val readerInfoFlow: Flow<ReaderInfo> = readerInfos
    val readerExceptionFlow: Flow<ReaderException> = readerExceptions
    val externalChannelDisconnectObservable: Observable<ExternalUsbChannel.DisconnectReason> = externalChannelDisconnects
    val eventRecordResultFlow: Flow<String> = eventRecordResults
    val eraseEventRecordResultFlow: Flow<Boolean> = eraseEventRecordResults

    fun onReportReaderInfo(info: ReaderInfo) {
        logger.d("reader info", "serial" to info.serial)
        scope.launch { readerInfos.emit(info) }
    }

    fun onReaderException(exception: ReaderException) {
        logger.w("reader error", exception)
        scope.launch { readerExceptions.emit(exception) }
    }

    fun onExternalChannelDisconnected(reason: ExternalUsbChannel.DisconnectReason) {
        logger.i("external channel disconnected", "reason" to reason)
        externalChannelDisconnects.onNext(reason)
    }

    fun onEventRecordResult(records: String) {
        scope.launch { eventRecordResults.emit(records) }
    }

    fun onEraseEventRecordResult(erased: Boolean) {
        scope.launch { eraseEventRecordResults.emit(erased) }
    }
}
