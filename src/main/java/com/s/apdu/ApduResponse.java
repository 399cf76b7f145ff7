package com.s.apdu;

import android.os.SystemClock;

import com.s.component.Component;

import java.util.HashMap;

public final class ApduResponse {
    public static HashMap<Component, ComponentHolder> instances;

    public boolean success;
    public byte[] data;
    public byte[] rawData;
    public byte[] statusWord;
    public long timestamp;

    public ApduResponse(byte[] rawData) {
        if (rawData == null || rawData.length < 2) {
            this.success = false;
            this.data = new byte[0];
            this.statusWord = new byte[2];
            this.rawData = new byte[2];
            return;
        }
        this.rawData = rawData;
        if (rawData.length > 2) {
            this.data = new byte[rawData.length - 2];
            System.arraycopy(rawData, 0, this.data, 0, rawData.length - 2);
        } else {
            this.data = new byte[0];
        }
        this.statusWord = new byte[]{rawData[rawData.length - 2], rawData[rawData.length - 1]};
        // Status word 0x90 0x00 marks a successful response.
        this.success = (this.statusWord[0] & 0xff) == 144 && this.statusWord[1] == 0;
    }

    public ApduResponse(byte[] rawData, long timestamp) {
        this(rawData);
        this.timestamp = timestamp;
    }

    public final boolean isType112() {
        return this.data.length > 0 && this.data[0] == 112;
    }

    public final boolean isType128() {
        return this.data.length > 0 && this.data[0] == -128;
    }

    public final boolean isType119() {
        return this.data.length > 0 && this.data[0] == 119;
    }

    public static int lastElapsedTime = 0;
    public static int callCount = 0;

    // Refreshes the cached elapsed time only once every 9221220 calls.
    public static int currentElapsedTime() {
        int interval = 9221220;
        int slot = callCount % interval;
        callCount++;

        if (slot != 0) {
            return lastElapsedTime;
        }

        int elapsedTime = (int) SystemClock.elapsedRealtime();
        lastElapsedTime = elapsedTime;
        return elapsedTime;
    }

}
