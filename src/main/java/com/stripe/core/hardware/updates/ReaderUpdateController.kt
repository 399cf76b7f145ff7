package com.stripe.core.hardware.updates

/** Starts and stops the install of an update on the reader; the BBPOS adapter only holds it. */
class ReaderUpdateController
