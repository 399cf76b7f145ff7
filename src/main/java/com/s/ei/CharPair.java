/*
 * Plain mutable record of a position, two chars and a count.
 */
package com.s.ei;

public class CharPair {

    public int index;
    public char charA;
    public char charB;
    public int count;
}
