package com.stripe.stripeterminal.external.models

/**
 * Settings of the connected reader, read or changed through the SDK.
 */
data class ReaderSettings(val accessibility: Accessibility? = null) {
    data class Accessibility(val textToSpeechStatus: TextToSpeechStatus)

    enum class TextToSpeechStatus { OFF, HEADPHONES, SPEAKERS }
}

/**
 * The settings to change; null leaves a setting as it is.
 */
data class ReaderSettingsParameters(val textToSpeechViaSpeakers: Boolean? = null)
