package com.s.errors;

/**
 * A public key certificate that fails its checks.
 */
public class CertificateValidationException extends RuntimeException {
    public CertificateValidationException(final String message) {
        super(message);
    }

    public CertificateValidationException(final Throwable cause) {
        super(cause);
    }
}
