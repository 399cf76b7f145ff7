/*
 * Logs each reader-info request as a timer in two health-log domains, the BBPOS reader scope and
 * the reader firmware scope. Both loggers are built from the same builder when the object is
 * constructed, and onEvent passes the same duration and outcome to each.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

class BbposReaderInfoHealthLogger(healthLoggerBuilder: HealthLoggerBuilder) :
    ReaderInfoHealthLogger {

    /**
     * The lambdas nest each record in a BbposDomain through bbpos, then in a ReaderScope through
     * reader.
     */
    private val bbposDomainHealthLogger = healthLoggerBuilder
        .DomainedBuilder(
            BbposDomain::class.java,
            BbposDomain.Builder::class.java,
            { builder, domain -> builder.bbpos(domain) },
        )
        .ScopedBuilder(
            ReaderScope::class.java,
            ReaderScope.Builder::class.java,
            { domainBuilder, scope -> domainBuilder.reader(scope) },
        )
        .build()

    /**
     * This chain mirrors the one above but nests records through reader, then firmware.
     */
    private val readerDomainHealthLogger = healthLoggerBuilder
        .DomainedBuilder(
            ReaderDomain::class.java,
            ReaderDomain.Builder::class.java,
            { builder, domain -> builder.reader(domain) },
        )
        .ScopedBuilder(
            FirmwareScope::class.java,
            FirmwareScope.Builder::class.java,
            { domainBuilder, scope -> domainBuilder.firmware(scope) },
        )
        .build()

    override fun onEvent(event: ReaderInfoHealthLogger.Event) {
        // Other event kinds are ignored, so nothing is recorded for them.
        if (event is ReaderInfoHealthLogger.Event.RequestReaderInfo) {
            // The trailing lambda selects the scope's request_reader_info field as the action that
            // holds the timer.
            bbposDomainHealthLogger.recordTimer(
                event.durationMillis,
                event.outcome,
            ) { scopeBuilder, action -> scopeBuilder.request_reader_info(action) }
            readerDomainHealthLogger.recordTimer(
                event.durationMillis,
                event.outcome,
            ) { scopeBuilder, action -> scopeBuilder.request_reader_info(action) }
        }
    }
}
