/*
 * Passes each emitted value through an ordered list of steps. emitValue starts a new iterator over
 * them, and each step gets this object as its emitter and must call next to hand the value on. All
 * steps share one iterator, so only one value flows at a time.
 */
package com.s.k;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public class DefaultPipeline<K> implements Pipeline<K>, Emitter<K> {
  private LinkedList<Step<K>> steps = new LinkedList<>();
  private Iterator<? extends Step<K>> remaining;
  private Step<K> current;

  public static int callCount;
  public static int asCount = 0;
  // Refreshes the cached start uptime on every 9885127th call, otherwise returns the cached value.
  public static int nextCount() {
    int res = callCount % (int) 9885127;
    callCount++;
    return 0 != res ? asCount : (asCount = (int) android.os.Process.getStartUptimeMillis());
  }

  public  Pipeline<K> addStep(Step<K> step) {
    this.steps.add(step);
    return (Pipeline<K>)this;
  }

  public final Pipeline<K> onEach(Function1<? super K, Unit> action) {
    return  Pipeline.Extensions.onEach(this, action);
  }

  public  Emitter<K> asEmitter() {
    return (Emitter<K>)this;
  }

  public  void emitValue(K data) {
    this.remaining = this.steps.iterator();
    this.next(data);
  }

  public void next(K data) {
    if (this.hasNext()) {
      Iterator<? extends Step<K>> iterator = this.remaining;
      this.current = iterator != null ? iterator.next() : null;
      if (this.current != null) {
        this.current.process((Emitter<? super K>)this, data);
      }
    } else {
      // Running past the last step ends the flow through cancel, which also clears the step list,
      // so later emitValue calls find no steps.
      this.cancel();
    }
  }

  public void cancel() {
    if (this.remaining != null) {
      this.remaining = null;
      this.steps.clear();
    }
  }

  public  boolean isComplete() {
    // Also true before any emitValue, because hasNext treats a null iterator as no steps left.
    return !this.hasNext();
  }

  private boolean hasNext() {
    return this.remaining != null ? this.remaining.hasNext() : false;
  }
}
