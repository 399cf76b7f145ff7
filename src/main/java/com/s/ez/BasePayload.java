package com.s.ez;

import com.s.logging.Logger;
import com.s.message.Payload;

/**
 * Base for payloads that print their content.
 */
public abstract class BasePayload implements Payload {

    /**
     * Created per instance with the concrete class name, so each subclass logs under its own name.
     */
    protected Logger logger
            = Logger.create(
            "ContactlessReaderSdk::core",
            getClass()
                    .getSimpleName(),
            "3.0.4"
    );

}
