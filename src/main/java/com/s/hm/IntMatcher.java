/*
 * Length test used by validators: one int in, accept or reject.
 */
package com.s.hm;

public interface IntMatcher {

    boolean matches(int value);
}
