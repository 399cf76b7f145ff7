package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.dagger.BbposReaderModule
import com.stripe.hardware.reactive.ReaderInfoHealthLogger.Event.RequestReaderInfo
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.loggingmodels.Outcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BbposReaderInfoHealthLoggerTest {
    @Test
    fun aReaderInfoRequestIsRecordedUnderTheBbposAndTheReaderDomains() {
        BbposReaderModule.provideReaderInfoHealthLogger(HealthLoggerBuilder()).onEvent(RequestReaderInfo(120, Outcome.Ok))

        val timer = "request_reader_info=Timer{duration_ms=120}"
        assertEquals(
            listOf(
                "HealthMetric{bbpos=BbposDomain{reader=ReaderScope{$timer}}} outcome=Ok",
                "HealthMetric{reader=ReaderDomain{firmware=FirmwareScope{$timer}}} outcome=Ok",
            ),
            ShadowLog.getLogsForTag("HealthMetrics").map { it.msg },
        )
    }
}
