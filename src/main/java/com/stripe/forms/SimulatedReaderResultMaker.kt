package com.stripe.forms

import com.stripe.forms.validation.CollectInputsSdkParametersValidator

/** Answers a collect inputs call as the simulated reader does, once the forms pass [validator]. */
class SimulatedReaderResultMaker(val validator: CollectInputsSdkParametersValidator)
