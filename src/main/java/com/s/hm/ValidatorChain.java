/*
 * Runs added validators in insertion order and stops at the first that throws; an empty chain
 * accepts everything, and add returns the chain so calls can be chained.
 */
package com.s.hm;

import com.gardatia.tags.Command;

import java.util.ArrayList;
import java.util.List;

public class ValidatorChain implements Validator {

    private final List<Validator> validators = new ArrayList<>();

    public ValidatorChain add(Validator validator) {
        validators.add(validator);
        return this;
    }

    @Override
    public void validate(Command dataObject) {
        validators.forEach(validator -> validator.validate(dataObject));
    }


}
