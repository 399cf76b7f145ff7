package com.stripe.hardware.emv

/** An EMV application identifier (AID), as hex. */
data class ApplicationId(val id: String) : java.io.Serializable
