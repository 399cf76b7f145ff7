/*
 * One check on a Command, which signals rejection by throwing.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public interface Validator {
    void validate(Command dataObject);
}
