package com.stripe.stripeterminal.internal.common.polling

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineDispatcher

/** Polls the connected reader for its state (battery, signal); the polling manager drives it. */
interface ReaderInfoPoller

/** Polls on [dispatcher], timing the polls by [clock]. */
class DefaultReaderInfoPoller(
    val dispatcher: CoroutineDispatcher,
    val clock: Clock,
    val loggerFactory: LoggerFactory,
) : ReaderInfoPoller
