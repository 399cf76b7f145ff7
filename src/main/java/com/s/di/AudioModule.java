/*
 * Supplies audio objects for Dagger: a tone generator built from the AudioManager, an emitter that
 * wraps that generator with a logger, and a context holder over the Application. The emitter is a
 * singleton; the other two are reusable.
 */
package com.s.di;

import android.app.Application;
import android.media.AudioManager;

import com.s.hr.AppContextHolder;
import com.s.audio.ContextHolder;
import com.s.hr.SineTerminal;
import com.s.audio.ToneEmitter;
import com.s.hr.ToneGenerator;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

@Module
public final class AudioModule {

    /**
     * The logger is created for the ToneEmitter class.
     */
    @Singleton
    @Provides
    public final EmvAudioToneEmitter provideEmitter(
            ToneGenerator toneGenerator,
            LoggerFactory loggerFactory
    ) {
        // The emitter keeps the injected generator, so its clips use that generator's sample rate.
        return new ToneEmitter(toneGenerator, loggerFactory.create(Reflection.getOrCreateKotlinClass(ToneEmitter.class)));

    }

    @Reusable
    @Provides
    public final ContextHolder provideContextHolder(
            Application application
    ) {
        // Built from the Application, so the held context lives as long as the app.
        return new AppContextHolder(application);
    }

    @Reusable
    @Provides
    public final ToneGenerator provideTerminal(
            AudioManager audioManager
    ) {
        // The output sample rate is read once, here at construction, and a non-numeric device
        // property makes this call throw.
        return new SineTerminal(audioManager);
    }
}
