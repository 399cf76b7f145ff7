/*
 * Accepts a Command with no parent; otherwise the parent's tag must be in the accepted list, so an
 * empty list rejects every Command that has a parent.
 */
package com.s.hm;

import com.gardatia.tags.Command;

import java.util.List;

public class ParentTemplateValidator implements Validator {

    private final List<Integer> acceptedEnclosingTemplates;

    public ParentTemplateValidator(List<Integer> enclosingTemplates) {
        this.acceptedEnclosingTemplates = enclosingTemplates;
    }

    @Override
    public void validate(Command dataObject) {
        if (dataObject.getParent() != null && !acceptedEnclosingTemplates.contains(dataObject.getParent().getTag())) {
            throw new IllegalArgumentException("Incorrect Enclosing Parent Template");
        }
    }

}
