package com.s.gd;

import com.s.builders.MessageBuilder;
import com.s.identity.Identifier;
import com.s.protocol.Request;
import com.s.protocol.Request2;
import com.s.protocol.RequestOptions;

public final class DefaultMessageFactory extends MessageBuilder implements MessageFactory {
   private SessionKeys keys;

   public DefaultMessageFactory(SessionKeys keys, Identifier identifier) {
      super(identifier);
      this.keys = keys;
   }

   @Override
   public final Request createWithEncKey(Identifier target) {
      Request2 builder = new Request2();
      builder.key = this.keys.getEncKey();
      builder.target = target;
      builder.source = this.identifier;
      builder.options = new RequestOptions();
      Request request = builder.build();
      return request;
   }

   @Override
   public final Request createWithMacKey(Identifier target) {
      Request2 builder = new Request2();
      builder.key = this.keys.getMacKey();
      builder.target = target;
      builder.source = this.identifier;
      builder.options = new RequestOptions();
      Request request = builder.build();
      return request;
   }
}
