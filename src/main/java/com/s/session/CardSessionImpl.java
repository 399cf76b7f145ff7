/*
 * Implements CardSession by building one command object per call and running it against the stored
 * CardConnector through As. The result is then cast to the method's response type. Each request
 * pairs a header from CommandType with an optional body and a response handler. Most commands also
 * get a DefaultApduLogger, while the processing-options calls take their handler and status check
 * from RequestFactory. The connector is the only mutable state: connect and disconnect use it
 * directly and the commands pass it to As.
 */
package com.s.session;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.Connect;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.card.apdu.base.StringCommandData;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.s.command.CommandType;
import com.s.common.ApduLogger;
import com.s.getdata.GetDataCommand;
import com.s.getdatahandler.GetDataHandler;
import com.s.handler.ApduDispatcher;
import com.gardatia.handler.ApduHandler;
import com.s.hexselect.HexStringCommand;
import com.s.hexselect.HexStringResponse;
import com.s.ad.TlvDataParser;
import com.s.hexselecthandler.TlvHandler;
import com.s.hexselecthandler.TlvResponseParser;
import com.s.logging.DefaultApduLogger;
import com.s.putdata.PutDataCommand;
import com.s.putdatahandler.PutDataHandler;
import com.s.record.ReadRecordCommand;
import com.s.record.RecordResponse;
import com.s.recordhandler.ReadRecordHandler;
import com.s.request.RequestFactory;
import com.s.af.SelectPpseApdu;
import com.s.select.SelectResponse;
import com.s.selecthandler.TlvGroupHandler;
import com.gardatia.select.TlvGroupParser;
import com.s.selecthandler.TlvGroupResponseParser;

public final class CardSessionImpl implements CardSession {

    private final RequestFactory requestFactory;
    /**
     * Stays null until setCardConnector is called.
     */
    private CardConnector cardConnector;

    private CardSessionImpl(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public CardSessionImpl() {
        this(new RequestFactory());
    }

    public final CardConnector getCardConnector() {
        return this.cardConnector;
    }

    public final void setCardConnector(CardConnector cardConnector) {
        this.cardConnector = cardConnector;
    }

    /**
     * Enables the connector, then registers a ConnectionListener that clears itself and calls
     * sessionCallback.onReady once the connector reports a connection.
     */
    public final void connect(final SessionCallback sessionCallback) {
        CardConnector card = getCardConnector();
        card.setEnabled(true);
        card.setOnConnectionEstablishedCallback(
            new ConnectionListener(card,this,sessionCallback));
    }

    public final void disconnect() {
        CardConnector card = getCardConnector();

        card.setEnabled(false);

        // Removing the listener stops a connection event that is still pending from reaching the
        // old SessionCallback.
        card.setOnConnectionEstablishedCallback(null);
    }

    /**
     * Sends the given bytes as the command body. The header comes from GET_PROCESSING_OPTIONS with
     * parameters 0 and 3, and RequestFactory supplies the handler that shapes the reply.
     */
    public final com.s.gpo.GetProcessingOptionsResponse getProcessingOptions(byte[] byArray) {
        Object[] arguments = {byArray};
        CommandType commandType = CommandType.GET_PROCESSING_OPTIONS;
        return (com.s.gpo.GetProcessingOptionsResponse) RequestFactory.buildRequest(
            CommandType.headerFor(commandType, 0, 3),
            byArray
        ).As(getCardConnector());
    }

    /**
     * Same flow as getProcessingOptions, except that the caller's number becomes the first header
     * parameter and the second parameter is fixed at 2.
     */
    public final com.s.gpo.GetProcessingOptionsResponse resumeGetProcessingOptions(int number, byte[] byArray) {
        Object[] arguments = {number, byArray};
        CommandType commandType = CommandType.RESUME_GET_PROCESSING_OPTIONS;
        return (com.s.gpo.GetProcessingOptionsResponse) RequestFactory.buildRequest(
            CommandType.headerFor(commandType, number, 2),
            byArray
        ).As(getCardConnector());
    }

    @Override
    public final com.s.gpo.GetProcessingOptionsResponse getDataProcessingOptions(int number, byte[] byArray) {
        Object[] arguments = {number, byArray};
        CommandType commandType = CommandType.DATA_GET_PROCESSING_OPTIONS;
        return (com.s.gpo.GetProcessingOptionsResponse) RequestFactory.buildRequest(
            CommandType.headerFor(commandType, number, 2),
            byArray
        ).As(getCardConnector());
    }

    /**
     * Reads one record. sfi and number go straight into the READ_RECORD header, no body is sent,
     * and ReadRecordHandler turns the reply into a RecordResponse.
     */
    public final RecordResponse readRecord(int sfi, int number) {
            Object[] arguments = {sfi, number};
            CommandType commandType = CommandType.READ_RECORD;

            RequestHeader requestHeader = commandType.buildHeader(sfi, number);

            ApduRequest apduRequest = new ApduRequest(
                requestHeader,
                null,
                0,
                2,
                null
            );

            ApduHandler nduHandler =  new ReadRecordHandler();
            ApduLogger apduLogger = new DefaultApduLogger();

            Connect apduCommand = new ReadRecordCommand(
                apduRequest,
                nduHandler,
                apduLogger
            );

            // As runs the command on the connector. The cast relies on ReadRecordHandler producing
            // a RecordResponse.
            return (RecordResponse)apduCommand.As(getCardConnector());
    }


    /**
     * Builds the same READ_RECORD command as readRecord step for step, so equal arguments give the
     * same request.
     */
    public final RecordResponse readRecordAlt(int sfi, int number) {
        Object[] arguments = {sfi, number};
        CommandType commandType = CommandType.READ_RECORD;

        RequestHeader requestHeader = commandType.buildHeader(sfi, number);

        ApduRequest apduRequest = new ApduRequest(
            requestHeader,
            null,
            0,
            2,
            null
        );

        ApduHandler nduHandler = new ReadRecordHandler();
        ApduLogger apduLogger = new DefaultApduLogger();

        Connect apduCommand = new ReadRecordCommand(
            apduRequest,
            nduHandler,
            apduLogger
        );

        return (RecordResponse)apduCommand.As(getCardConnector());
    }

    /**
     * Selects by name. The string is wrapped as StringCommandData inside a SELECT request, and the
     * reply is parsed as grouped TLV data.
     */
    public final SelectResponse selectFile(String file) {
        Object[] arguments = {file};
        ApduRequest apduRequeqt = RequestFactory.buildSelectRequest(new StringCommandData(file));
        // The handler is built from the inside out: TlvGroupParser, wrapped by
        // TlvGroupResponseParser, then ApduDispatcher, then TlvGroupHandler.
        ApduHandler apduHandler = new TlvGroupHandler(new ApduDispatcher<>(new TlvGroupResponseParser(new TlvGroupParser())));
        ApduLogger logger = new DefaultApduLogger();

        SelectPpseApdu ppseApdu = new SelectPpseApdu(apduRequeqt, apduHandler, logger);

        return (SelectResponse)ppseApdu.As(getCardConnector());
    }

    /**
     * Sends a SELECT whose body is given as hex text. The reply goes through a plain TLV parser
     * chain instead of the grouped one that selectFile uses.
     */
    public final HexStringResponse transmitHex(String commandHex) {
        Object[] arguments = {commandHex};

        ApduRequest apduRequest = RequestFactory.buildSelectRequest(new HexStringCommandData(commandHex));
        // Same nesting as in selectFile, but with TlvDataParser, TlvResponseParser and TlvHandler.
        ApduHandler apduHandler = new TlvHandler(new ApduDispatcher<>(new TlvResponseParser(new TlvDataParser())));
        ApduLogger apduLogger = new DefaultApduLogger();

        HexStringCommand hexStringCommand =  new HexStringCommand(apduRequest, apduHandler, apduLogger);

        return (HexStringResponse)hexStringCommand.As(getCardConnector());

    }

    /**
     * Requests one fixed data object. The header parameters are the constants 0xDF and 0x3D, no
     * body is sent, and GetDataHandler builds the response.
     */
    public final com.s.getdata.GetDataResponse getData() {
        CommandType commandType = CommandType.GET_DATA;

        RequestHeader requestHeader = commandType.buildHeader(0xDF, 0x3D);
        ApduRequest apduRequest =
            new ApduRequest(
                requestHeader,
                null,
                0,
                2,
                null
            );

        ApduHandler apduHandler = new GetDataHandler();
        ApduLogger apduLogger = new DefaultApduLogger();

        Connect apduCommand =
            new GetDataCommand(
                apduRequest,
                apduHandler,
                apduLogger
            );
        return (com.s.getdata.GetDataResponse)apduCommand.As(getCardConnector());
    }

    /**
     * Writes the given bytes under the fixed parameters 0xDF and 0x3F. Here the third and fourth
     * ApduRequest arguments are null and 4, while the read commands pass 0 and 2.
     */
    public final com.s.putdata.PutDataResponse putData(byte[] byArray) {
        Object[] arguments = {byArray};
        CommandType commandType = CommandType.PUT_DATA;

        RequestHeader requestHeader = commandType.buildHeader(0xDF, 0x3F);

        ApduRequest apduRequest =
            new ApduRequest(
                requestHeader,
                new ByteCommandData(byArray),
                null,
                4,
                null
            );

        ApduHandler apduHandler = new PutDataHandler();
        ApduLogger apduLogger = new DefaultApduLogger();

        Connect apduCommand =
            new PutDataCommand(
                apduRequest,
                apduHandler,
                apduLogger
            );

        return (com.s.putdata.PutDataResponse)apduCommand.As(getCardConnector());
    }
}
