package com.payment.api;

import com.gardatia.tags.DeviceMap;

/** Adds the tags that it provides to a tag map, leaving tags already present as they are. */
public interface TagProvider {
    void provideTags(DeviceMap deviceMap);
}
