package com.stripe.paymentcollection.metrics.dagger

import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger

object PaymentCollectionLoggerModule {
    fun providesCardChoiceSelectionLogger(componentHealthLogger: ComponentHealthLogger) =
        CardChoiceSelectionLogger(componentHealthLogger)
}
