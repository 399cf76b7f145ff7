/*
 * A single stage that receives a value and the emitter used to continue.
 */
package com.s.k;

public interface Step<K> {
  public void process(Emitter<? super K> $this$process, K data);
}
