package com.stripe.hardware.audio

import com.stripe.hardware.status.AudioAlertType

/** Plays a payment's tones. */
interface EmvAudioToneEmitter {
    fun emitAudioTone(audioAlertType: AudioAlertType)
}
