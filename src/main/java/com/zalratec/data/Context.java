package com.zalratec.data;

/** A context that reports its type; TypeMatchCheck compares it with an entry's type. */
public interface Context {
    Object type();
}
