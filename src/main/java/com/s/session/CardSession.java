/*
 * Card session contract. connect and disconnect control whether the connector is enabled and
 * whether readiness is reported. Each other method sends one card command through the current
 * connector and returns its typed response.
 */
package com.s.session;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.s.getdata.GetDataResponse;
import com.s.record.RecordResponse;
import com.s.select.SelectResponse;

public interface CardSession {

    void connect(SessionCallback sessionCallback);

    void disconnect();

    com.s.gpo.GetProcessingOptionsResponse getProcessingOptions(byte[] byArray);

    com.s.gpo.GetProcessingOptionsResponse resumeGetProcessingOptions(int number, byte[] byArray);

    com.s.gpo.GetProcessingOptionsResponse getDataProcessingOptions(int number, byte[] byArray);

    RecordResponse readRecord(int sfi, int number);

    RecordResponse readRecordAlt(int sfi, int number);

    SelectResponse selectFile(String file);

    CardConnector getCardConnector();

    /**
     * The implementation uses this connector in connect, disconnect and every command, so set it
     * before calling any of them.
     */
    void setCardConnector(CardConnector cardConnector);

    com.s.hexselect.HexStringResponse transmitHex(String commandHex);

    GetDataResponse getData();

    com.s.putdata.PutDataResponse putData(byte[] byArray);
}
