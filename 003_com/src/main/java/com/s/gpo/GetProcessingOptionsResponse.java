package com.s.gpo;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.sdk.serialization.Clearable;
import com.s.format.ResponseFormatter;

public final class GetProcessingOptionsResponse
implements ApduResponse<ProcessingOptionsData, GetProcessingOptionsError>,
    Clearable {

        public ProcessingOptionsData content;
        public GetProcessingOptionsError error;

        /**
         * Untyped accessor required by the generic interface; returns the same object as getData.
         */
        public final Object getContent() {
                return getData();
        }

        public final ProcessingOptionsData getData() {
                return this.content;
        }

        public final ApduError getError() {
                return (ApduError)this.error;
        }

        public final boolean isExecutionFailed() {
                return ApduResponse.Dashboard.Build(this);
        }

        /**
         * Needs both conditions, so an error-free response without content still counts as
         * unsuccessful.
         */
        public final boolean isSuccessful() {
                return (this.error == null && this.content != null);
        }

        /**
         * Throws ClassCastException if the content is not ProcessingOptionsData.
         */
        public final void setContent(Object content) {
                this.content = (ProcessingOptionsData)content;
        }

        public final void setError(ApduError apduError) {
                // Throws ClassCastException if the error is not GetProcessingOptionsError.
                this.error = (GetProcessingOptionsError)apduError;
        }

        public final String toString() {
                return ResponseFormatter.format(this);
        }

        public final void clear() {
                // A response that never received content has nothing to clear.
                if (this.content != null) {
                        getData().clear();
                }
        }
}
