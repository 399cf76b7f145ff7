/*
 * Carries one command outcome as an optional ApduError plus optional ResponseBytes. Both are set
 * after construction, either through the setters or through the public response field.
 */
package com.gardatia.raw;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.shared.util.ObjectFormatter;

public final class ResponseResult implements ApduResponse<ResponseBytes, ApduError>, com.sdk.serialization.Clearable {

    private ApduError error;
    public ResponseBytes response;
    public final ResponseBytes getContent() {
        return getResponse();
    }

    public final boolean isExecutionFailed() {
        return !ApduResponse.DefaultImpls.hasNoError(this);
    }

    /**
     * Success needs both conditions, so an error alongside content counts as not successful, and
     * so does no error with no content.
     */
    public final boolean isSuccessful() {
        return (getError() == null) && this.response != null;
    }

    public final void setContent(ResponseBytes content) {
        this.response = content;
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
     * Only the response bytes are cleared; the error is left as it is, and a null response is
     * skipped.
     */
    @Override
    public final void clear() {
        if (this.response != null) {
            getResponse().clear();
        }
    }
}
