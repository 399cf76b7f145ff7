package com.sdk.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.sdk.util.ToStringHelper;

/**
 * Holds either parsed content or an error. Both fields are public and set independently, so
 * setting one never clears the other.
 */
public final class SelectResponse implements ApduResponse<SelectResponseContent, SelectApduError> {

    public SelectResponseContent content;

    public SelectApduError error;

    @Override
    public final SelectResponseContent getContent() {
        return getResponseContent();
    }

    @Override
    public final SelectApduError getError() {
        return error;
    }

    @Override
    public final boolean isExecutionFailed() {
        // Both status checks are decided in ApduResponse.Dashboard; this class only passes itself
        // in.
        return ApduResponse.Dashboard.Build(this);
    }

    @Override
    public final boolean isSuccessful() {
        return ApduResponse.Dashboard.As(this);
    }

    @Override
    public final void setContent(SelectResponseContent obj) {
        content = obj;
    }

    @Override
    public final void setError(SelectApduError apduError) {
        error = apduError;
    }

    public final SelectResponseContent getResponseContent() {
        return content;
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(this);
    }
}
