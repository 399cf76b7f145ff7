package com.s.fu;

import com.s.message.MessageOptions;

public final class ReaderSession2 extends com.zalratec.builder.MessageBuilder {
    private ReaderKeys keys;

    public ReaderSession2(ReaderKeys keys, com.s.identity.Identifier builderId) {
        super(builderId);
        this.keys = keys;
    }

    @Override
    public final com.s.message.Message createRequest(com.s.identity.Identifier source) {
        com.s.message.MessageBuilder request2 = new com.s.message.MessageBuilder();
        request2.key = keys.dataKey();
        request2.source = source;
        request2.session = id;
        request2.options = new MessageOptions();
        return request2.build();
    }
}
