package com.s.message;

/** Delivery options a message carries; none are set beyond the defaults. */
public final class MessageOptions {
}
