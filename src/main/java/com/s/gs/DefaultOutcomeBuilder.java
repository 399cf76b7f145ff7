/*
 * Collects outcome parameters and discretionary data, with an optional UI request and data record,
 * then build() puts them into a new DeviceMap and passes it to the ResponseSink before returning
 * it. outcomeParams has no with-method, so callers assign the public field directly. Values stay
 * set between builds, so a later build reuses UI data from an earlier one.
 */
package com.s.gs;

import com.zalratec.tags.DataRecord;
import com.gardatia.tags.DeviceMap;
import com.zalratec.tags.DiscretionaryData;
import com.gardatia.tags.OutcomeParameterSet;
import com.zalratec.tags.UiRequestData;

public final class DefaultOutcomeBuilder implements OutcomeBuilder  {

    /** User interface request data. */
    private UiRequestData uiRequestData;

    /** Data record. */
    private DataRecord dataRecord;

    /** Discretionary data. */
    private DiscretionaryData dataElements;

    /** Outcome for transaction.  */
    public OutcomeParameterSet outcomeParams;

    /**
     * Receives every built response.
     */
    private ResponseSink responseSink;

    /**
     * The sink receives every map that build() produces.
     */
    public DefaultOutcomeBuilder(final ResponseSink callback) {
        this.responseSink = callback;
    }

    @Override
    public DeviceMap build() {
        // Both required parts must be set; otherwise build() throws before creating anything.
        if (outcomeParams == null || dataElements == null) {
            throw new IllegalArgumentException();
        }
        final DeviceMap result = new DeviceMap();
        result.putDevice(outcomeParams);
        result.putDevice(dataElements);
        // The UI request and data record are included only when they have been set.
        if (uiRequestData != null) {
            result.putDevice(uiRequestData);
        }
        if (this.dataRecord != null) {
            result.putDevice(this.dataRecord);
        }
        // The sink is called before the map is returned.
        this.responseSink.onResponse(result);
        return result;
    }

    @Override
    public OutcomeBuilder withDataRecord(final DataRecord dataRecord) {
        this.dataRecord = dataRecord;
        return this;
    }

    @Override
    public OutcomeBuilder withUiRequestData(final UiRequestData uiRequestData) {
        this.uiRequestData = uiRequestData;
        return this;
    }

    @Override
    public OutcomeBuilder withDiscretionaryData(final DiscretionaryData dataElements) {
        this.dataElements = dataElements;
        return this;
    }
}
