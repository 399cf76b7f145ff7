/*
 * A step that turns the current request into a message. It looks up a ProcessMessageBuilder for
 * the request's message type in the static BuilderRegistry.builders map, builds a Message from the
 * payload, sends it on the step's output, and moves the transition to the kappa identifier from
 * the context's registry. When no builder is registered it throws a SecurityException, and
 * anything thrown in execute() escapes unchanged.
 */
package com.sdk.flow;

import com.sdk.builder.BuilderRegistry;
import com.sdk.context.StepContext;
import com.sdk.identity.Identifier;
import com.sdk.message.Message;
import com.sdk.process.ProcessMessageBuilder;
import com.sdk.step.Step;

public final class ProcessMessageStep extends Step {
    public ProcessMessageStep(StepContext context) {
        super(context);
    }

    @Override
    public final void execute() {
        try {
            Identifier messageType = context.request.getMessageType();
            // A registered value is cast to ProcessMessageBuilder, so an entry of another type
            // ends in ClassCastException.
            if (BuilderRegistry.builders.containsKey(messageType)) {
                Message message = ((ProcessMessageBuilder) BuilderRegistry.builders.get(messageType))
                        .build(context.request.getPayload());
                output.send(message);
                // The message is sent before the transition, so output has already received it
                // even if getKappaId throws.
                transition.moveTo(context.registry.getKappaId());
                return;
            }
            // No builder registered for this message type: raise a SecurityException via reflection.
            Throwable error;
            try {
                Object[] arguments = {"Security Incident : Failed to build ProcessMessageBuilder."};
                error = SecurityException.class.getDeclaredConstructor(String.class).newInstance(arguments);
            } catch (Throwable reflectionError) {
                // Reflection wraps failures from the constructor itself in
                // InvocationTargetException; the wrapped cause is thrown when present, otherwise
                // the reflection error itself.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            throw error;
        } catch (Throwable thrown) {
            // This catch also receives the SecurityException thrown above and rethrows it as-is,
            // so callers see SecurityException rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
