package com.s.hr;

import com.sdk.audio.AudioClip;

/**
 * SineTerminal throws IllegalArgumentException for volumes outside 0 to 1, including NaN.
 */
public interface ToneGenerator {

    /**
     * Generates a tone with the given parameters.
     *
     * @param duration the duration of the tone, as a kotlin.time.Duration value
     *
     * @param frequency the frequency of the tone in Hertz
     *
     * @param volume the volume of the tone as a float between 0 and 1
     *
     * @return a {@link AudioClip} object representing the generated tone
     */
    public AudioClip generateTone(long duration, double frequency, float volume);
}
