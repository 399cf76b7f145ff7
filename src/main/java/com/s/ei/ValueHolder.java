/*
 * Mutable single-int box for sharing one value between callers.
 */
package com.s.ei;

public class ValueHolder {

    public int value;
}
