package com.s.gs;

import com.gardatia.tags.DeviceMap;

/**
 * A callback for {@link DefaultOutcomeBuilder}.
 */
public interface ResponseSink {

    /**
     * Receives the built response.
     *
     * @param response the response
     */
    void onResponse(DeviceMap response);
}
