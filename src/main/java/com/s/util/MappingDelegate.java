/*
 * Property delegate whose getValue applies the stored mapper to the owning object on every read,
 * with no caching.
 */
package com.s.util;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MappingDelegate<E, K> {
    private final Function1<E, K> mapper;

    public MappingDelegate(Function1<? super E, ? extends K> function1) {
        this.mapper = (Function1<E, K>) function1;
    }

    public final K getValue(E obj, KProperty<?> property) {
        return this.mapper.invoke(obj);
    }
}
