package com.s.message;

/** The payload of a message that carries nothing but its type. */
public final class EmptyPayload {
}
