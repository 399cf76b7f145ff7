package com.stripe.terminalsession.observability

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import java.nio.file.Files
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultSdkInitializationLoggerTest {
    private val dir = Files.createTempDirectory("sdk-init").toString()
    private val events = mutableListOf<EventData>()
    private val structured = object : StructuredEventLogger() {
        override fun log(eventData: EventData, loggerName: String) { events += eventData }
    }

    private fun newLogger() = DefaultSdkInitializationLogger(
        dir, FileSystem.SYSTEM, LoggerFactory().create(DefaultSdkInitializationLogger::class), structured,
    )

    @Test
    fun anOperationLeftRunningIsReportedOnceAfterARestart() {
        newLogger().apply {
            onOperationStart("discoverReaders")
            onOperationComplete()
            onOperationStart("collectPaymentMethod")
        }

        val afterRestart = newLogger()
        afterRestart.logIncompleteSdkOperation()
        afterRestart.logIncompleteSdkOperation()

        assertEquals(listOf("collectPaymentMethod"), events.map { it.incomplete_sdk_command_event?.command })
    }
}
