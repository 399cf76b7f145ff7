package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.LoggerFactory
import javax.inject.Provider

/*
 * The SDK's side of the BBPOS library's over-the-air updates, as the object graph provides it. No
 * reader update is run in this build (a required update fails the connection plainly), so neither
 * is called.
 */

/** Runs an update on the reader through the library's OTA controller. */
class BbposDeviceOtaController(private val controller: BBDeviceOTAController)

/** Hears an update's progress from the library for the [listener]; its debug lines go to the log while the flag says so. */
class BbposOtaListener(
    private val listener: ReaderUpdateListener,
    loggerFactory: LoggerFactory,
    private val shouldUploadBbposDebugLog: Provider<Boolean>,
)
