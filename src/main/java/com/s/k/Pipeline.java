package com.s.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Pipeline<K> {
  public Pipeline<K> addStep(Step<K> step);
  public Emitter<K> asEmitter();
  public Pipeline<K> onEach(Function1<? super K, Unit> action);
  public static final class Extensions {
    /**
     * The wrapping step runs the action, then passes the value on to the next step.
     */
    public static final <K> Pipeline<K> onEach(final Pipeline<K> $this, final Function1<? super K, Unit> action) {
      return $this.addStep((Step<K>)(new Step<K>() {
        public final void process(Emitter<? super K> $this$addStep, K data) {
          action.invoke(data);
          $this$addStep.next(data);
        }
      }));
    }
  }
}
