/*
 * Plain mutable record pairing a position with one char value.
 */
package com.s.ei;

public class CharSlot {

    public int index;

    public char value;
}
