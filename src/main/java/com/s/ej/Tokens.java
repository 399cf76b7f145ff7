/*
 * Holds a static token count and its lock object.
 */
package com.s.ej;

public final class Tokens {
    public static int tokenCount;
    public static final Object tokenLock = new Object();
}
