/*
 * Signal message with no content whose log does nothing; StateDispatcher routes instances of it to
 * onSignal.
 */
package com.s.ez;

import com.s.logging.Logger;
import com.s.message.SignalMessage;

public final class EmptySignal extends SignalMessage {

    private Logger logger
            = Logger.create(
            "ContactlessReaderSdk::core",
            getClass()
                    .getSimpleName(),
            "3.0.4"
    );

    @Override
    public void log() {
    }
}
