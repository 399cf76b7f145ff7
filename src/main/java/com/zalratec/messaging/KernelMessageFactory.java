package com.zalratec.messaging;

import com.s.bytes.ByteData;
import com.s.identity.Identifier;
import com.s.message.Message;

/** The requests the device module takes: power the card on, send it an APDU, power it off. */
public interface KernelMessageFactory {
    Message createApduCommand(Identifier parentSession, ByteData command, Identifier response);

    Message createLogin(Identifier parentSession, Identifier response);

    Message createPowerOff(Identifier parentSession, Identifier response);
}
