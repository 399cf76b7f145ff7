/*
 * Holds the result of a SELECT PPSE command: the parsed content or a SelectApduError, each
 * reachable through a public field or the ApduResponse setters. getContent and getResponseContent
 * return the same field.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.s.af.SelectPPSEResponseContent;
import com.shared.util.ObjectFormatter;

public final class SelectResponse implements ApduResponse<SelectPPSEResponseContent, SelectApduError> {

    public SelectPPSEResponseContent content;

    public SelectApduError error;

    @Override
    public final SelectPPSEResponseContent getContent() {
        return getResponseContent();
    }

    @Override
    public final SelectApduError getError() {
        return error;
    }

    @Override
    public final boolean isExecutionFailed() {
        // Both status checks are decided in ApduResponse.DefaultImpls; this class only passes itself
        // in.
        return !ApduResponse.DefaultImpls.hasNoError(this);
    }

    @Override
    public final boolean isSuccessful() {
        // This is the exact negation of isExecutionFailed, so the two can never both be true.
        return ApduResponse.DefaultImpls.hasNoError(this);
    }

    @Override
    public final void setContent(SelectPPSEResponseContent obj) {
        content = obj;
    }

    @Override
    public final void setError(SelectApduError apduError) {
        error = apduError;
    }

    public final SelectPPSEResponseContent getResponseContent() {
        return content;
    }

    @Override
    public final String toString() {
        // The text form comes from ObjectFormatter rather than from the fields directly.
        return ObjectFormatter.format(this);
    }
}
