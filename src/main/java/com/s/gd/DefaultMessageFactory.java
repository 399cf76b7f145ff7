/*
 * Builds messages that run from this factory's owner id to a given target. Each message is keyed
 * by either the encryption identifier or the MAC identifier from SessionKeys, and each call uses a
 * fresh builder with a new MessageOptions.
 */
package com.s.gd;

import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.s.message.MessageOptions;

public final class DefaultMessageFactory extends com.s.messaging.MessageFactory implements MessageFactory {
   /**
    * Supplies both key identifiers, and each create call asks it again.
    */
   private SessionKeys keys;

   public DefaultMessageFactory(SessionKeys keys, Identifier identifier) {
      super(identifier);
      this.keys = keys;
   }

   @Override
   public final Message createWithEncKey(Identifier target) {
      MessageBuilder builder = new MessageBuilder();
      builder.key = this.keys.getEncKey();
      builder.target = target;
      builder.source = this.ownerId;
      builder.options = new MessageOptions();
      return builder.build();
   }

   @Override
   public final Message createWithMacKey(Identifier target) {
      MessageBuilder builder = new MessageBuilder();
      builder.key = this.keys.getMacKey();
      builder.target = target;
      builder.source = this.ownerId;
      builder.options = new MessageOptions();
      return builder.build();
   }
}
