/*
 * Runs one APDU exchange. execute sends the stored request through a CardConnector and checks the
 * raw reply bytes with the validator. It then fills the response from createResponse with either
 * content parsed by the handler or an error the handler builds. Subclasses supply createResponse
 * and fix the generic types.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.sdk.serialization.Validator;
import com.gardatia.handler.ApduHandler;

public abstract class ApduCommand<Data, Response extends ApduResponse<Content, Error>, Content, Error extends ApduError> implements Command {

    private final Validator<byte[]> validator;
    
    private final ApduRequest<Data> request;
    
    private final ApduHandler<Content, Error> handler;

    public ApduCommand(ApduRequest<Data> request, ApduHandler<Content, Error> handler, Validator<byte[]> validator) {
        this.request = request;
        this.handler = handler;
        this.validator = validator;
    }

    @Override
    public final Object execute(CardConnector connector) {
        // createResponse must return an ApduResponse, or this cast throws ClassCastException
        // before the connector is called.
        final ApduResponse<Content, Error> response = (ApduResponse<Content, Error>) createResponse();
        final ApduResponse<byte[], ?> connectorResponse = connector.execute(request);
        if (connectorResponse != null) {
            if (validator.validate(connectorResponse.getContent())) {
                response.setContent(handler.parse(connectorResponse.getContent()));
            } else {
                response.setError(handler.createError(connectorResponse.getContent()));
            }
        } else {
            // A null reply from the connector counts as a failure, and the handler gets null
            // content to build the error.
            response.setError(handler.createError(null));
        }
        return response;
    }
}
