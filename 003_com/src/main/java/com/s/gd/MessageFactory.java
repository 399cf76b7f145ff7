package com.s.gd;

import com.s.identity.Identifier;
import com.s.protocol.Request;

public interface MessageFactory {
   Request createWithEncKey(Identifier target);

   Request createWithMacKey(Identifier target);
}
