package com.s.assessment;

import java.util.ArrayList;
import java.util.List;

/** A set of assessments that passes when every one of them answers true. */
public final class AllPassAssessment {
    private final List<Assessment> assessments = new ArrayList<>();

    public void add(final Assessment assessment) {
        assessments.add(assessment);
    }

    public boolean allPass() {
        for (final Assessment assessment : assessments) {
            if (!Boolean.TRUE.equals(assessment.performAssessment())) {
                return false;
            }
        }
        return true;
    }
}
