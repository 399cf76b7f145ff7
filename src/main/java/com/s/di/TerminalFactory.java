/*
 * Supplies a ToneGenerator for dependency injection: get() asks the AudioManager provider for an
 * instance on every call and passes it to provideTerminal. provideTerminal builds the generator
 * through the AudioModule. The static seed and counter are shared by all instances and change only
 * in nextSeed.
 */
package com.s.di;

import android.media.AudioManager;
import android.os.Process;

import com.s.hr.ToneGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TerminalFactory implements Factory<ToneGenerator> {

    public static int seed = 0;
    public static int counter = 0;

    private final AudioModule module;
    private final Provider<AudioManager> audioManagerProvider;

    public TerminalFactory(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.audioManagerProvider = audioManagerProvider;
    }

    @Override
    public ToneGenerator get() {
        return provideTerminal(module, audioManagerProvider.get());
    }

    public static TerminalFactory create(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        return new TerminalFactory(module, audioManagerProvider);
    }

    public static ToneGenerator provideTerminal(
            AudioModule module,
            AudioManager audioManager) {
        // Throws instead of returning when the module yields null, so callers never receive a null
        // generator.
        return (ToneGenerator) Preconditions.checkNotNullFromProvides(
                module.provideTerminal(audioManager));
    }

    public static int nextSeed() {
        // On the first call counter is 0, so seed is taken from the process start uptime. Later
        // calls reuse that seed until counter again reaches a multiple of 8600726.
        if (counter % 8600726 == 0) {
            seed = (int) Process.getStartUptimeMillis();
        }
        counter++;
        return seed;
    }
}
