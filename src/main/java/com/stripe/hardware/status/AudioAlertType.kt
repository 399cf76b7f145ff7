package com.stripe.hardware.status

/** The tones a payment plays. */
enum class AudioAlertType {
    SUCCESS,
    FAILURE,
    PROMPT,
}
