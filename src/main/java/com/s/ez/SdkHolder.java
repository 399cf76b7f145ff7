package com.s.ez;

import com.s.logging.Logger;
import com.s.message.Payload;
import com.s.util.Printer;

import java.util.Objects;

/**
 * Holds a {@link Printer} and prints it when logged.
 */
public final class SdkHolder implements Payload {

    /**
     * Has its own logger because it does not extend BasePayload.
     */
    private Logger logger
            = Logger.create(
            "ContactlessReaderSdk::core",
            getClass()
                    .getSimpleName(),
            "3.0.4"
    );

    /**
     * The printer to run; may be null.
     */
    public Printer printer;

    /**
     * No-arg constructor for creating a {@link SdkHolder} instance.
     */
    public SdkHolder() {
    }

    /**
     * Constructor for creating a {@link SdkHolder} instance with a specific {@link Printer} object.
     *
     * @param printer The printer held by this SdkHolder.
     */
    public SdkHolder(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void log() {
        // A null printer makes log a no-op.
        if (Objects.nonNull(printer)) {
            printer.print();
        }
    }
}
