package com.s.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import com.s.di.AudioModule;
import com.s.hr.SineTerminal;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.LoggerFactory;
import java.util.ArrayList;
import java.util.List;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class ToneEmitterTest {
    private final AudioManager audio =
            RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

    @Test
    public void failureToneIsTwoBeepsWrittenToAnAudioTrackAndPlayed() {
        List<byte[]> written = new ArrayList<>();
        List<AudioTrack> tracks = new ArrayList<>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> { written.add(data); tracks.add(track); });
        AudioModule module = new AudioModule();
        EmvAudioToneEmitter emitter = module.provideEmitter(module.provideTerminal(audio), new LoggerFactory());

        emitter.emitAudioTone(AudioAlertType.FAILURE);

        // 600 ms of 16-bit mono at 44100 Hz; the middle 200 ms are silent.
        assertEquals(1, written.size());
        byte[] pcm = written.get(0);
        assertEquals(2 * 26460, pcm.length);
        short quarterPeriod = (short) ((pcm[2 * 14] & 0xff) | (pcm[2 * 14 + 1] << 8));
        assertEquals(32767, quarterPeriod, 200);
        assertEquals(0, pcm[2 * 13230] | pcm[2 * 13230 + 1]);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tracks.get(0).getPlayState());
    }

    @Test
    public void volumeOutsideZeroToOneIsRefused() {
        long duration = DurationKt.toDuration(10, DurationUnit.MILLISECONDS);
        assertThrows(IllegalArgumentException.class, () -> new SineTerminal(audio).generateTone(duration, 440, 1.5f));
    }
}
