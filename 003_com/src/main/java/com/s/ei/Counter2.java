package com.s.ei;

public class Counter2 {

    public int count;
}
