/*
 * Declares cancel and an execute that takes one producer plus two callbacks: one receives a value
 * of type R and the other a Throwable. The static helper supplies null for callbacks that are left
 * out.
 */
package com.s.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Task<R> {

    final class DefaultImpls {
        public static void execute$default(Task task, Function0 function0, Function1 function1, Function1 function12, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Mask bit 1 drops the second argument and bit 2 the third, replacing each with null;
            // the first function is always passed as given.
            if ((i & 2) != 0) {
                function1 = null;
            }
            if ((i & 4) != 0) {
                function12 = null;
            }
            task.execute(function0, function1, function12);
        }
    }

    void cancel();

    void execute(Function0<? extends R> function0, Function1<? super R, Unit> function1, Function1<? super Throwable, Unit> function12);
}
