/*
 * Builds Query messages by filling a MessageBuilder with three identifiers and an empty body, then
 * calling build. The three are the primary identifier from the shared RequestKeys, the caller's
 * target identifier, and the requestKey field inherited from the base factory.
 */
package com.s.keys;

import com.s.factory.BaseRequestFactory;
import com.s.identity.Identifier;
import com.s.request.Query;
import com.s.message.MessageBuilder;
import com.s.request.RequestBody;

public final class KeyedRequestFactory extends BaseRequestFactory {
    private RequestKeys keys;

    public KeyedRequestFactory(RequestKeys requestKeys, Identifier Step) {
        super(Step);
        keys = requestKeys;
    }

    /**
     * Builds a request carrying the primary key, the given key and this factory's key.
     */
    public final Query create(Identifier connectConfig) {
        MessageBuilder request2 = new MessageBuilder();
        request2.primaryKey = keys.getPrimaryKey();
        request2.targetKey = connectConfig;
        request2.factoryKey = requestKey;
        // Each call attaches its own newly created RequestBody, so a built query does not reuse a
        // body from an earlier call.
        request2.body = new RequestBody();
        return request2.build();
    }
}
