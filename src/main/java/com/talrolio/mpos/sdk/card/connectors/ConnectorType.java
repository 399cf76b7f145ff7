package com.talrolio.mpos.sdk.card.connectors;

/**
 * The kinds of card link a reader registers connectors for.
 */
public enum ConnectorType {
    CONTACTLESS
}
