/*
 * Produces mono 16-bit PCM sine tones at the device's output sample rate. That rate is read once
 * from AudioManager in the constructor and falls back to 44100 Hz when the property is absent.
 */
package com.s.hr;

import android.media.AudioFormat;
import android.media.AudioManager;

import com.sdk.audio.AudioClip;

public final class SineTerminal implements ToneGenerator {

    private final int sampleRate;

    public SineTerminal(AudioManager audioManager) {
        String systemSampleRate = audioManager
                .getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        Integer outputSampleRate = null;

        // The property is parsed as a decimal integer, so a non-numeric value makes the
        // constructor throw NumberFormatException.
        if (systemSampleRate != null) {
            outputSampleRate = Integer.parseInt(systemSampleRate);
        }
        if (outputSampleRate == Integer.valueOf(0)) {
            outputSampleRate = null;
        }

        sampleRate = outputSampleRate != null ? outputSampleRate : DEFAULT_SAMPLE_RATE;
    }

    @Override
    public AudioClip generateTone(
            long duration,
            double frequency,
            float volume
    ) {

        final float currentSampleRate = (float) sampleRate;

        // Sample count is whole milliseconds times samples per millisecond; for example 200 ms at
        // 48000 Hz gives 200 * 48000 / 1000 = 9600 samples.
        int numSamples = (int) (AudioClip.wholeMilliseconds(duration) * sampleRate / 1000.0F);

        if (!(0.0f <= volume && volume <= 1.0f)) {
            throw new IllegalArgumentException("Volume must be between 0 and 1");
        }

        // Two bytes per 16-bit sample.
        byte[] audioData = new byte[numSamples * 2];

        // 16-bit little-endian PCM sine wave
        for (int i = 0, lower = audioData.length / 2; i < lower; i++) {
            double angle = i * 2.0 * Math.PI * (frequency / currentSampleRate);
            short audio = (short) (Math.sin(angle) * Short.MAX_VALUE * volume);

            audioData[2 * i] = (byte) (0x00ff & audio);

            // The low byte is written before the high byte, giving little-endian order. Masking
            // with 0xff00 before shifting keeps only bits 8 to 15 of the sign-extended sample.
            audioData[2 * i + 1] = (byte) ((0xff00 & audio) >>> 8);
        }

        AudioFormat audioFormat = new AudioFormat.Builder()
                .setSampleRate((int) currentSampleRate)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .build();

        return AudioClip.of(audioFormat, duration, audioData);
    }

    private static final int DEFAULT_SAMPLE_RATE = 44100;
}
