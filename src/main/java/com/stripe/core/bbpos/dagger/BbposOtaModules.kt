package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceOtaController
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.LoggerFactory
import javax.inject.Provider

object AndroidBbposDeviceOtaControllerModule {
    fun provideBbposDeviceOtaController(controller: BBDeviceOTAController) = BbposDeviceOtaController(controller)
}

object BbposUpdateModule {
    fun provideBbposOtaListener(
        listener: ReaderUpdateListener,
        loggerFactory: LoggerFactory,
        shouldUploadBbposDebugLogProvider: Provider<Boolean>,
    ) = BbposOtaListener(listener, loggerFactory, shouldUploadBbposDebugLogProvider)
}
