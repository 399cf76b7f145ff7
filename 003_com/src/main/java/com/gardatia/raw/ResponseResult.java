package com.gardatia.raw;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.util.ObjectFormatter;

public final class ResponseResult implements ApduResponse<ResponseBytes, ApduError>, com.gardatia.memory.Clearable {

    private ApduError error;
    public ResponseBytes response;
    public final Object getContent() {
        return getResponse();
    }

    public final boolean isExecutionFailed() {
        return ApduResponse.Dashboard.Build(this);
    }

    /**
     * Success needs both no error and a response; with no error but no response, the result still
     * counts as unsuccessful.
     */
    public final boolean isSuccessful() {
        return (getError() == null) && this.response != null;
    }

    /**
     * Throws ClassCastException if the content is not a ResponseBytes.
     */
    public final void setContent(Object content) {
        this.response = (ResponseBytes) content;
    }

    @Override
    public final String toString() {
        return ObjectFormatter.format(this);
    }

    public final ResponseBytes getResponse() {
        return this.response;
    }

    public final ApduError getError() {
        return this.error;
    }

    public final void setError(ApduError apduError) {
        this.error = apduError;
    }

    /**
     * Does nothing when no response has been set.
     */
    @Override
    public final void clear() {
        if (this.response != null) {
            getResponse().clear();
        }
    }
}
