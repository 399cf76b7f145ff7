package com.stripe.core.hardware.reactive.updates

/** The reader's reports during an update install; the BBPOS adapter only holds it. */
class ReactiveReaderUpdateListener
