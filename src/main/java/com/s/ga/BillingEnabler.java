package com.s.ga;

import com.s.action.KernelState;
import com.s.flow.Responder;
import com.s.kernel.Kernel;
import com.s.message.ProcessMessage;
import com.s.process.ProcessStep;

// Marks the kernel so that the next response step ends the application.
public final class BillingEnabler implements ProcessStep {

    @Override
    public final void process(
            ProcessMessage baseProcessMessage, KernelState keObject, Responder kernelFactory) {
        Kernel ke = (Kernel) keObject;
        // Only sets the flag: no message is sent and the responder is not called.
        ke.endPending = true;
    }
}
