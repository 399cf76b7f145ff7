/*
 * Contract for creating a message to a target under either the encryption key or the MAC key.
 */
package com.s.gd;

import com.s.identity.Identifier;
import com.s.message.Message;

public interface MessageFactory {
   Message createWithEncKey(Identifier target);

   Message createWithMacKey(Identifier target);
}
