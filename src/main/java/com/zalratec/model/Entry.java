package com.zalratec.model;

/** An entry that reports its type; TypeMatchCheck compares it with a context's type. */
public interface Entry {
    Object type();
}
