package com.talrolio.mpos.sdk.card.connectors;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the {@link CardConnector}s by {@link ConnectorType}, in insertion order.
 */
public final class ConnectorRegistry {

    public final Map<ConnectorType, CardConnector> connectors = new LinkedHashMap<>();

  
}
