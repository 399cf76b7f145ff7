package com.s.fu;

import com.zalratec.message.MessageOptions;

public final class ReaderSession2 extends com.zalratec.builder.MessageBuilder {
    private ReaderKeys keys;

    public ReaderSession2(ReaderKeys keys, com.s.identity.Identifier builderId) {
        super(builderId);
        this.keys = keys;
    }

    @Override
    public final com.zalratec.message.Message createRequest(com.s.identity.Identifier source) {
        com.zalratec.message.Request2 request2 = new com.zalratec.message.Request2();
        request2.key = keys.dataKey();
        request2.source = source;
        request2.session = id;
        request2.options = new MessageOptions();
        return request2.build();
    }
}
