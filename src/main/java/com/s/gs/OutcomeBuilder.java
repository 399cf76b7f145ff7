/*
 * Fluent contract: each with-method returns an OutcomeBuilder for chaining, and build() produces
 * the DeviceMap.
 */
package com.s.gs;

import com.zalratec.tags.DataRecord;
import com.gardatia.tags.DeviceMap;
import com.zalratec.tags.DiscretionaryData;
import com.zalratec.tags.UiRequestData;

public interface OutcomeBuilder {

    DeviceMap build();
    OutcomeBuilder withDataRecord(final DataRecord dataRecord);
    OutcomeBuilder withUiRequestData(final UiRequestData uiRequestData);
    OutcomeBuilder withDiscretionaryData(final DiscretionaryData dataElements);

}
