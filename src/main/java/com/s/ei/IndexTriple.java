/*
 * Plain mutable record of three int positions, accessed as fields.
 */
package com.s.ei;

public class IndexTriple {

    public int indexA;

    public int indexB;

    public int indexC;
}
