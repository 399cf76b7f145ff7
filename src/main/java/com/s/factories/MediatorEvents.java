package com.s.factories;

import com.gardatia.tags.DeviceMap;
import com.s.identity.Identifier;
import com.s.message.Message;

/** The lifecycle messages a transaction's mediator sends: started, updated, failed, completed. */
public interface MediatorEvents {
    Message createStarted(Identifier to, DeviceMap tags);

    Message createUpdated(Identifier to, DeviceMap tags);

    Message createFailed(Identifier to, Exception error);

    Message createCompleted(Identifier to, DeviceMap tags);
}
