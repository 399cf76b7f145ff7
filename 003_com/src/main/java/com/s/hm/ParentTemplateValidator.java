package com.s.hm;

import com.s.tags.DataObject;

import java.util.List;

public class ParentTemplateValidator implements Validator {

    private final List<Integer> acceptedEnclosingTemplates;

    public ParentTemplateValidator(List<Integer> enclosingTemplates) {
        this.acceptedEnclosingTemplates = enclosingTemplates;
    }

    @Override
    public void validate(DataObject dataObject) {
        // Objects with no parent always pass. Only the parent's tag is checked, not the tags of
        // templates further up.
        if (dataObject.getParent() != null && !acceptedEnclosingTemplates.contains(dataObject.getParent().getTag())) {
            throw new IllegalArgumentException("Incorrect Enclosing Parent Template");
        }
    }

}
