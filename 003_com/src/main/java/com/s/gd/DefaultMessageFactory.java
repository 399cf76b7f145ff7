package com.s.gd;

import com.s.builders.MessageBuilder;
import com.s.identity.Identifier;
import com.s.protocol.Request;
import com.s.message.MessageBuilder;
import com.s.message.MessageOptions;

public final class DefaultMessageFactory extends MessageBuilder implements MessageFactory {
   private SessionKeys keys;

   public DefaultMessageFactory(SessionKeys keys, Identifier identifier) {
      super(identifier);
      this.keys = keys;
   }

   @Override
   public final Request createWithEncKey(Identifier target) {
      MessageBuilder builder = new MessageBuilder();
      builder.key = this.keys.getEncKey();
      builder.target = target;
      builder.source = this.identifier;
      builder.options = new MessageOptions();
      Request request = builder.build();
      return request;
   }

   @Override
   public final Request createWithMacKey(Identifier target) {
      MessageBuilder builder = new MessageBuilder();
      builder.key = this.keys.getMacKey();
      builder.target = target;
      builder.source = this.identifier;
      builder.options = new MessageOptions();
      Request request = builder.build();
      return request;
   }
}
