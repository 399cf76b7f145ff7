/*
 * Holds the outcome of a get-processing-options card command as either parsed TLV content or an
 * error, both filled in after construction through setters or the public fields. Callers read the
 * result through getData or getContent, and judge it with isSuccessful, which needs no error and
 * some content, or with isExecutionFailed, which negates the interface's default hasNoError
 * helper. clear forwards to the content so its TLVs are cleared, leaving both fields in place.
 */
package com.s.gpo;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.sdk.serialization.Clearable;
import com.shared.util.ObjectFormatter;

public final class GetProcessingOptionsResponse
implements ApduResponse<ProcessingOptionsData, GetProcessingOptionsError>,
    Clearable {

        /**
         * Null until setContent is called or the public field is assigned, and may stay null when
         * only an error is set.
         */
        public ProcessingOptionsData content;
        public GetProcessingOptionsError error;

        /**
         * The interface's accessor; returns the same object as getData.
         */
        public final ProcessingOptionsData getContent() {
                return getData();
        }

        public final ProcessingOptionsData getData() {
                return this.content;
        }

        public final GetProcessingOptionsError getError() {
                return this.error;
        }

        /**
         * Result comes from the interface's shared hasNoError helper applied to this response, not
         * from reading the fields here.
         */
        public final boolean isExecutionFailed() {
                return !ApduResponse.DefaultImpls.hasNoError(this);
        }

        /**
         * Needs both conditions, so an error-free response without content still counts as
         * unsuccessful.
         */
        public final boolean isSuccessful() {
                return (this.error == null && this.content != null);
        }

        public final void setContent(ProcessingOptionsData content) {
                this.content = content;
        }

        public final void setError(GetProcessingOptionsError apduError) {
                this.error = apduError;
        }

        public final String toString() {
                return ObjectFormatter.format(this);
        }

        public final void clear() {
                // A response that never received content has nothing to clear.
                if (this.content != null) {
                        // getData returns the content field, so this reaches the TLV list held by
                        // that content.
                        getData().clear();
                }
        }
}
