/*
 * Describes a result that holds parsed content or an ApduError; DefaultImpls gives shared static
 * checks that implementations can delegate to.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ApduResponse<Content, Error extends ApduError> {

    void setContent(Content content);

    Content getContent();

    void setError(Error error);

    Error getError();

    boolean isExecutionFailed();

    boolean isSuccessful();

    final class DefaultImpls {

        public static <Tnf, Error extends ApduError> boolean hasNoError(ApduResponse<Tnf, Error> response) {
            return response.getError() == null;
        }

        /**
         * Returns false when there is no error, so a response without an error never reports
         * missing content.
         */
        public static <Tnf, Error extends ApduError> boolean hasContentMissing(ApduResponse<Tnf, Error> response) {
            final Error error = response.getError();
            return (error != null) && error.isContentMissing();
        }
    }
}
