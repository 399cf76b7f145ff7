/*
 * Mutable bundle of positions, a depth, two chars and an int.
 */
package com.s.ei;

public class TokenState {

    public int start;

    public int end;

    public int depth;

    public int valueE;

    public char charB;

    public char charA;

    public int position;
}
