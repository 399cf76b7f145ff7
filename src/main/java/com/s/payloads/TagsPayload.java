package com.s.payloads;

import com.gardatia.tags.DeviceMap;

/** A message's data objects. */
public final class TagsPayload {
    public final DeviceMap tags;

    public TagsPayload(final DeviceMap tags) {
        this.tags = tags;
    }
}
