package com.s.assessment;

/**
 * One check over data given at construction; the result is what the check decides.
 */
public interface Assessment {
    Object performAssessment();
}
