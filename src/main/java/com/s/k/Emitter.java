/*
 * Lets a step pass a value onward, stop the flow or check completion.
 */
package com.s.k;

public interface Emitter<K> {
  public void emitValue(K data);

  public boolean isComplete();

  public void cancel();

  public void next(K data);
}
