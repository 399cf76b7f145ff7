package com.s.message;

/** A payload that carries data. */
public abstract class DataMessage implements Payload {
}
