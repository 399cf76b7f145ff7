package com.s.reflect;

/** Thrown where code reaches a member that the obfuscator's runtime hides from this build. */
public final class HiddenMemberException extends IllegalStateException {
    public HiddenMemberException(int key) {
        super("Member " + key + " is hidden by the obfuscator's runtime, which this build does not hold");
    }
}
