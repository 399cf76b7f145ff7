package com.stripe.core.hardware.reactive.emv

/** The reader's reports while its EMV configuration is set; the BBPOS adapter only holds it. */
class ReactiveConfigurationListener
