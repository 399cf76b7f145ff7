/*
 * Carries what one contactless transaction produced: its outcome, collected data, CVM data, an
 * error code, and the last APDU command, response and status word exchanged. It is filled through
 * setters and read through plain getters.
 */
package com.unionpay.kernel.kernel;

import com.unionpay.kernel.error.ErrorCode;

import java.util.HashMap;

public class UPContactlessResult {
    private Outcome outcome;
    private HashMap<String, byte[]> data;
    private ErrorCode errorCodeMsg;
    private CVMData cvmData;
    /**
     * The byte arrays are stored and returned as given, without copying.
     */
    private byte[] lastAPDUCommand;
    private byte[] lastAPDUResponse;
    private byte[] lastSW;

    /**
     * Returns null when no ErrorCode is set instead of failing; getErrorMsg does the same.
     */
    public String getErrorCode() {
        return errorCodeMsg != null ? errorCodeMsg.code : null;
    }

    public String getErrorMsg() {
        return errorCodeMsg != null ? errorCodeMsg.msg : null;
    }


    public void setCvmData(CVMData cvmData) {
        this.cvmData = cvmData;
    }


    public void setData(HashMap<String, byte[]> data) {
        this.data = data;
    }

    public CVMData getCvmData() {
        return this.cvmData;
    }

    public HashMap<String, byte[]> getData() {
        return data;
    }

    public void setErrorCodeMsg(ErrorCode errorCodeMsg) {
        this.errorCodeMsg = errorCodeMsg;
    }

    public ErrorCode getErrorCodeMsg() {
        return errorCodeMsg;
    }

    public void setLastAPDUCommand(byte[] lastAPDUCommand) {
        this.lastAPDUCommand = lastAPDUCommand;
    }

    public byte[] getLastAPDUCommand() {
        return lastAPDUCommand;
    }

    public void setLastAPDUResponse(byte[] lastAPDUResponse) {
        this.lastAPDUResponse = lastAPDUResponse;
    }

    public byte[] getLastAPDUResponse() {
        return lastAPDUResponse;
    }

    public void setLastSW(byte[] lastSW) {
        this.lastSW = lastSW;
    }

    public byte[] getLastSW() {
        return lastSW;
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public Outcome getOutcome() {
        return outcome;
    }
}
