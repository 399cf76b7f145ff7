package com.s.api;

import com.s.errors.ReaderException;

/**
 * The contactless card link that the reader drives: power the field on (answer to reset), send
 * a command APDU and get its response APDU, power off.
 */
public interface Device {
    byte[] powerOn() throws ReaderException;

    byte[] transmit(byte[] command) throws ReaderException;

    void powerOff() throws ReaderException;
}
