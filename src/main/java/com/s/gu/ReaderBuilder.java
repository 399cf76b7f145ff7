/*
 * Collects the reader's collaborators through chained with-methods, each of which stores its
 * argument and returns this, then assembles and configures an engine in build. build requires the
 * device, the generate-AC parser, the reader delegate, the builder factory and a non-empty
 * application list. The processing-options parser and the cryptogram parser may stay null. build
 * also writes process-wide state: the terminal device map and a fresh CardResponse registry. The
 * result wraps an asynchronous DefaultEngine in DefaultReaderSdk.
 */
package com.s.gu;

import com.s.api.ApplicationConfig;
import com.s.api.BuilderFactory;
import com.s.api.Callback2;
import com.s.api.Device;
import com.s.api.Listener;
import com.s.api.ProcessingOptionsParser;
import com.s.api.ReaderDelegate;
import com.s.api.ReaderSdk;
import com.s.api.SdkBuilder;
import com.s.card.CardResponse;
import com.s.core.Components;
import com.s.core.Engine;
import com.s.core.TransactionState;
import com.s.engine.DefaultEngine;
import com.s.environment.Environment;
import com.s.exception.SdkException;
import com.s.runtime.ExecutionMode;
import com.s.execution.Interactor;
import com.s.logging.LogHandler;
import com.s.logging.Logging;
import com.s.scheduling.Scheduler;
import com.gardatia.tags.DeviceMap;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class ReaderBuilder implements SdkBuilder {

    private List<ApplicationConfig> applications;
    private BuilderFactory builderFactory;
    private ReaderDelegate readerDelegate;
    private Device device;
    private ProcessingOptionsParser processingOptionsParser;
    private Callback2 generateAcParser;
    private Listener cryptogramParser;

    @Override public final SdkBuilder withLogHandler(LogHandler logHandler) {
        // Unlike the other setters, this one changes the static Logging handler at once instead of
        // at build.
        Logging.setHandler(logHandler);
        return this;
    }

    @Override public final SdkBuilder withGenerateAcParser(Callback2 generateAcParser) {
        this.generateAcParser = generateAcParser;
        return this;
    }

    @Override public final SdkBuilder withProcessingOptionsParser(ProcessingOptionsParser processingOptionsParser) {
        this.processingOptionsParser = processingOptionsParser;
        return this;
    }

    @Override public final SdkBuilder withFciParser(Device device) {
        this.device = device;
        return this;
    }

    @Override public final SdkBuilder withReaderDelegate(ReaderDelegate readerDelegate) {
        this.readerDelegate = readerDelegate;
        return this;
    }

    @Override public final SdkBuilder withCryptogramParser(Listener cryptogramParser) {
        this.cryptogramParser = cryptogramParser;
        return this;
    }

    @Override public final SdkBuilder withBuilderFactory(BuilderFactory builderFactory) {
        this.builderFactory = builderFactory;
        return this;
    }

    @Override public final SdkBuilder withApplications(List<ApplicationConfig> applications) {
        this.applications = applications;
        return this;
    }

    @Override public final ReaderSdk build() throws SdkException {
        if (device == null
                || applications == null
                || generateAcParser == null
                || readerDelegate == null
                || builderFactory == null
                || applications.isEmpty()) {
            // This throws an unchecked IllegalArgumentException, not the declared SdkException,
            // and no message names the missing piece.
            throw new IllegalArgumentException();
        }
        // collect runs the casts here, so an application that is not also a DeviceMap fails with
        // ClassCastException before any global state is written.
        List<DeviceMap> maps = applications.stream().map(application -> (DeviceMap) application)
                .collect(Collectors.toList());
        // This is set before the try, so it stays set even if engine construction below throws.
        TerminalState.INSTANCE.deviceMap = (DeviceMap) builderFactory;
        Engine innocuous;
        try {
            Components components = new Components(generateAcParser, device, processingOptionsParser,
                    readerDelegate, cryptogramParser);
            Environment.initialize();
            // Each build replaces the registry with an empty map, which discards entries from any
            // earlier build.
            CardResponse.registry = new HashMap<>();
            Interactor interactor = new Interactor(new Scheduler());
            innocuous = new DefaultEngine(interactor, new TransactionState(), components.reader,
                    components.processor, components.presenter, components.listener, components.settings,
                    ExecutionMode.ASYNC);
        } catch (SecurityException se) {
            throw new SdkException("Failed to initialize the SDK");
        }
        // The engine is configured with the builder factory, cast to a device map, together with
        // the application maps before it is handed out.
        innocuous.configure((DeviceMap) builderFactory, maps);
        return new DefaultReaderSdk(innocuous);

    }
}
