/*
 * Result view that carries a ResultKeys instance alongside the identifier it hands to the
 * ResultView superclass; both are kept in public, non-final fields.
 */
package com.s.result;

import com.s.identity.Identifier;
import com.s.resultview.ResultView;

public final class KeyedResult extends ResultView {
    public ResultKeys keys;
    public Identifier identifier;

    /**
     * The identifier goes to the superclass and is also kept in this class's own field, so the two
     * start out equal.
     */
    public KeyedResult(ResultKeys keys, Identifier channelGateway) {
        super(channelGateway);
        this.keys = keys;
        this.identifier = channelGateway;
    }

}
