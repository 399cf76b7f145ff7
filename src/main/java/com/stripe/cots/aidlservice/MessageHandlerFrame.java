package com.stripe.cots.aidlservice;

import kotlin.coroutines.Continuation;

/** The frame of a service's message-handler program, which resumes the given continuation. */
final class MessageHandlerFrame extends VmFrame {
    final Continuation<? super Object> continuation;

    MessageHandlerFrame(Object receiver, Continuation<? super Object> continuation) {
        super(receiver, continuation);
        this.continuation = continuation;
    }
}
