package com.stripe.paymentcollection.metrics

import com.stripe.loggingmodels.ComponentHealthLogger

/** Reports, through [componentHealthLogger], how the cardholder chose among a card's brands. */
class CardChoiceSelectionLogger(val componentHealthLogger: ComponentHealthLogger)
