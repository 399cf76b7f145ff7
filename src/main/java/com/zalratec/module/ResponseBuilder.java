package com.zalratec.module;

import com.s.bytes.ByteData;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.zalratec.payload.ApduPayload;

/** Builds the device module's answers: the request's source, target and type, with the card's response. */
public final class ResponseBuilder {
    public static Message createApduResponse(final Message request, final byte[] response) {
        final MessageBuilder answer = new MessageBuilder();
        answer.source = request.getSource();
        answer.target = request.getTarget();
        answer.type = request.getType();
        answer.payload = new ApduPayload(response == null ? null : ByteData.wrap(response));
        return answer.build();
    }
}
