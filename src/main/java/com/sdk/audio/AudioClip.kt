/*
 * Holds audio bytes with their format and duration, joins clips of the same format, and builds a
 * static AudioTrack from the bytes.
 */
package com.sdk.audio

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.time.Duration

internal class AudioClip private constructor(
    val format: AudioFormat,
    private val duration: Duration,
    val data: ByteArray
) {

    operator fun plus(other: AudioClip): AudioClip {
        // Clips of different formats throw IllegalArgumentException. The result is a new array
        // with this clip's bytes first, plus the summed duration.
        require(format == other.format) {
            "AudioFormat must match: $format != ${other.format}"
        }
        return AudioClip(format, duration + other.duration, data + other.data)
    }

    fun toAudioTrack(): AudioTrack {
        // The buffer is sized to the whole clip and filled in one write in static mode; the caller
        // owns the returned track.
        val audioTrack = AudioTrack.Builder()
            .setAudioFormat(format)
            .setBufferSizeInBytes(data.size)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
            .build()

        audioTrack.write(data, 0, data.size)

        return audioTrack
    }

    /** For Java callers, which hold a Duration as its raw long. */
    companion object {
        @JvmStatic
        @JvmName("of")
        fun of(format: AudioFormat, duration: Duration, data: ByteArray): AudioClip = AudioClip(format, duration, data)

        @JvmStatic
        @JvmName("wholeMilliseconds")
        fun wholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
    }
}
