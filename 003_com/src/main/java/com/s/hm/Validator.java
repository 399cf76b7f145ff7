package com.s.hm;

import com.s.tags.DataObject;

/**
 * Implementations reject a value by throwing IllegalArgumentException.
 */
public interface Validator {
    void validate(DataObject dataObject);
}
