/*
 * Single check that returns whether the given data passes validation.
 */
package com.sdk.serialization;

public interface Validator<DataToValidate> {
    boolean validate(final DataToValidate data);
}
