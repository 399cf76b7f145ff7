/*
 * Callback with no arguments and no result, usable as a lambda.
 */
package com.s.records;

@FunctionalInterface
public interface Action {
  void apply();
}
