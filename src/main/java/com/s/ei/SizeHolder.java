/*
 * Mutable single-int box, letting callers share one size value.
 */
package com.s.ei;

public class SizeHolder {

    public int size;
}
