package com.s.gd;

import com.s.ident.Identifier;
import com.s.protocol.Request;

public interface MessageFactory {
   Request createWithEncKey(Identifier target);

   Request createWithMacKey(Identifier target);
}
