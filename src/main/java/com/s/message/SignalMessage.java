package com.s.message;

/** A payload that signals an event and carries no data. */
public abstract class SignalMessage implements Payload {
}
