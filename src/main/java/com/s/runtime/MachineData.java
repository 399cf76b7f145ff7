package com.s.runtime;

/** The data a component's state machine works on; its handlers get it with each message. */
public interface MachineData {
}
