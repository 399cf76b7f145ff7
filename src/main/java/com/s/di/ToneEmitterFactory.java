/*
 * Supplies an EmvAudioToneEmitter for dependency injection by chaining two providers. Each get()
 * fetches a ToneGenerator and a LoggerFactory, then passes both with the AudioModule to
 * provideEmitter, which builds the emitter through the module.
 */
package com.s.di;

import com.s.hr.ToneGenerator;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToneEmitterFactory implements Factory<EmvAudioToneEmitter> {

    private final AudioModule module;
    private final Provider<ToneGenerator> terminalProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;

    public ToneEmitterFactory(
            AudioModule module,
            Provider<ToneGenerator> terminalProvider,
            Provider<LoggerFactory> loggerFactoryProvider
    ) {
        this.module = module;
        this.terminalProvider = terminalProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public EmvAudioToneEmitter get() {
        // Both providers are resolved on every call, so whether the generator and logger factory
        // are shared depends on how those providers were built.
        return provideEmitter(module, terminalProvider.get(), loggerFactoryProvider.get());
    }

    public static ToneEmitterFactory create(
            AudioModule module,
            Provider<ToneGenerator> terminalProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        return new ToneEmitterFactory(module, terminalProvider, loggerFactoryProvider);
    }

    public static EmvAudioToneEmitter provideEmitter(
            AudioModule module,
            ToneGenerator toneGenerator,
            LoggerFactory loggerFactory) {
        // A null from the module becomes an exception here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(module.provideEmitter(toneGenerator, loggerFactory));
    }

}
