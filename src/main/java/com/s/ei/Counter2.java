package com.s.ei;

public class Counter2 {

    public int count;

    /** The position that ActionCodeProvider's string decoder keeps here. */
    public int value;
}
