package com.stripe.firmware.stacktrace

/*
 * The reader firmware's crash reports, as the BBPOS adapter is given their parts; the adapter
 * only holds them. Clearing a report goes through a ClearStackTraceHandler.
 */

/** Keeps the stack traces the reader reports. */
class FirmwareStackTraceRepository

/** Logs the stack traces that reach the repository. */
class FirmwareStackTraceObserver

/** Reads the reader's hard-fault messages. */
class HardFaultMessageHandler
