package com.s.ei;

public class CharSlot {

    public int slotIndex;

    public char slotChar;
}
