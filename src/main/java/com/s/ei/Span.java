/*
 * Mutable offset and length pair with public fields, unchecked.
 */
package com.s.ei;

public class Span {
    public int offset;

    public int length;
}
