/*
 * Records the name of the SDK operation in progress in a file, so that an operation started but
 * never finished can be reported as an incomplete command on a later call. onOperationStart writes
 * the name, onOperationComplete deletes the file, and logIncompleteSdkOperation reads any leftover
 * name, emits it as a structured event, then deletes it. The file is the only state these methods
 * share. Every file-system step runs inside runCatching, so failures become warnings and are never
 * thrown to the caller.
 */
package com.stripe.terminalsession.observability

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent
import okio.FileSystem
import okio.buffer
import okio.Path.Companion.toPath

/**
 * Default implementation of [SdkInitializationLogger] that keeps the running operation in a file
 * on [FileSystem] and reports operations left incomplete.
 */
internal class DefaultSdkInitializationLogger(
    appDataAbsolutePath: String,
    private val fileSystem: FileSystem,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val structuredEventLogger: StructuredEventLogger,
) : SdkInitializationLogger {
    /**
     * The directory sits under the app data path, and the running-operation file lives directly
     * inside it.
     */
    private val loggerDir = "$appDataAbsolutePath/defaultSdkInitializationLogger".toPath()
    private val runningOperationFile = loggerDir.resolve("running_operation")

    /**
     * If the directory cannot be created, construction still succeeds. Later writes to the file
     * then fail, but those failures are caught and only warned.
     */
    init {
        runCatching {
            fileSystem.createDirectories(loggerDir)
        }.onFailure { t ->
            logger.w("Failed to create logger directory: $t")
        }
    }

    override fun logSdkInitialization() {
        val eventData = EventData(
            sdk_initialization_event = SdkInitializationEvent(
                sdk_session_id = "stub_session_id"
            )
        )
        structuredEventLogger.log(eventData, LOGGER_NAME)
    }

    /**
     * Read, log and delete failures all end here as a warning.
     */
    override fun logIncompleteSdkOperation() {
        runCatching {
            tryLogIncompleteSdkOperation()
        }.onFailure() { t ->
            logger.w("Failed to log incomplete SDK operation: $t")
        }
    }

    private fun tryLogIncompleteSdkOperation() {
        // A missing file means no operation is open: either none was started, or the last one
        // started was completed.
        if (!fileSystem.exists(runningOperationFile)) {
            return
        }
        val operation = fileSystem.source(runningOperationFile).buffer().use { it.readUtf8() }
        val eventData = EventData(
            incomplete_sdk_command_event = IncompleteSdkCommandEvent(command = operation)
        )
        structuredEventLogger.log(eventData, LOGGER_NAME)
        // The file is deleted only after the event is logged, so a leftover operation is reported
        // once. If reading or logging throws, the file stays and is reported on the next call.
        fileSystem.delete(runningOperationFile)
    }

    override fun onOperationStart(operationName: String) {
        runCatching {
            // mustCreate = false allows an existing file, which is overwritten, so only the most recently started operation name is kept.
            fileSystem.sink(runningOperationFile, false).buffer().use { it.writeUtf8(operationName) }
        }.onFailure { t ->
            logger.w("Failed to write running operation: $t")
        }
    }

    override fun onOperationComplete() {
        runCatching {
            fileSystem.delete(runningOperationFile)
        }.onFailure { t ->
            logger.w("Failed to clear running operation: $t")
        }
    }

    companion object {
        /** Name that marks this class as the source of structured events. */
        const val LOGGER_NAME = "DefaultSdkInitializationLogger"
    }
}
