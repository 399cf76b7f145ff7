/*
 * Card command contract: build an empty response, then fill it through a connector.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

public interface Command<Response> {

    Response execute(CardConnector connector);
    
    Response createResponse();
}
