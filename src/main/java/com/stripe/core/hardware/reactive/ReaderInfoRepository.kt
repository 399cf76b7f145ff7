package com.stripe.core.hardware.reactive

/** The connected reader's information for other parts of the SDK; the BBPOS adapter only holds it. */
class ReaderInfoRepository
