package com.s.audio;

import android.media.AudioTrack;
import com.s.hr.AudioExtensions;
import com.s.hr.ToneGenerator;
import com.sdk.audio.AudioClip;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Plays a payment's tones through AudioTrack, as the contactless kernels' audio indication asks:
 * success is one 1500 Hz tone of 500 ms, failure two 750 Hz tones of 200 ms with 200 ms between
 * them, and a prompt one 1500 Hz tone of 200 ms. Each track is released once it has played.
 */
public final class ToneEmitter implements EmvAudioToneEmitter {
    private final ToneGenerator generator;
    private final SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger;

    public ToneEmitter(ToneGenerator generator, SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger) {
        this.generator = generator;
        this.logger = logger;
    }

    private AudioClip tone(double frequency, int millis, float volume) {
        return generator.generateTone(DurationKt.toDuration(millis, DurationUnit.MILLISECONDS), frequency, volume);
    }

    AudioClip clipFor(AudioAlertType type) {
        switch (type) {
            case SUCCESS:
                return tone(1500, 500, 1f);
            case FAILURE:
                return tone(750, 200, 1f).plus(tone(750, 200, 0f)).plus(tone(750, 200, 1f));
            default:
                return tone(1500, 200, 1f);
        }
    }

    @Override
    public void emitAudioTone(AudioAlertType audioAlertType) {
        try {
            AudioClip clip = clipFor(audioAlertType);
            AudioTrack track = clip.toAudioTrack();
            track.setNotificationMarkerPosition(clip.getData().length / AudioExtensions.frameSize(clip.getFormat()));
            track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack played) {
                    AudioExtensions.release(played);
                }

                @Override
                public void onPeriodicNotification(AudioTrack played) {
                }
            });
            track.play();
        } catch (RuntimeException e) {
            logger.e("Could not play the " + audioAlertType + " tone", e);
        }
    }
}
