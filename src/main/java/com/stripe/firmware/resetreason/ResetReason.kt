package com.stripe.firmware.resetreason

/*
 * Why the reader's firmware last reset, as the BBPOS adapter is given its parts; the adapter only
 * holds them.
 */

/** Keeps the reset reasons the reader reports. */
class ResetReasonRepository

/** Logs the reset reasons that reach the repository. */
class ResetReasonObserver

/** Asks the reader for its reset reason. */
class ResetReasonHandler
