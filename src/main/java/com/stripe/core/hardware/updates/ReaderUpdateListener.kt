package com.stripe.core.hardware.updates

/** Hears how a reader update goes. */
interface ReaderUpdateListener
