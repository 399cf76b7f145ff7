/*
 * Keeps an insertion-ordered set of Initializable components, calls init on each as it is
 * registered and looks them up by predicate. One DashboardDelegate is shared statically; it can be
 * reached through delegate() or through the Companion held in INSTANCE.
 */
package com.s.registry;

import com.s.du.DashboardDelegate;
import com.sdk.lifecycle.Initializable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComponentRegistry {
    /**
     * INSTANCE is a Companion, not a ComponentRegistry, and its only use is reaching the shared
     * delegate.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);
    private static final DashboardDelegate delegate = new DashboardDelegate();
    private final Set<Initializable> components = new LinkedHashSet<>();

    public final void register(Initializable... initializable) {
        // Every component is added before any init runs. A component the set already holds is not
        // added twice, but its init is still called again.
        CollectionsKt.addAll(this.components, initializable);
        for (Initializable component : initializable) {
            component.init();
        }
    }

    public final void clear() {
        // Only empties the set; removed components get no callback.
        this.components.clear();
    }

    // Returns the first registered component matching the predicate, or null.
    public final Initializable find(Function1<? super Initializable, Boolean> function1) {
        Object obj;
        Iterator it = this.components.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The predicate sees components in registration order, so the earliest match wins and
            // later ones are never tested.
            if (function1.invoke((Initializable) obj).booleanValue()) {
                break;
            }
        }
        return (Initializable) obj;
    }

    public static final DashboardDelegate delegate() {
        return delegate;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final DashboardDelegate getDelegate() {
            return ComponentRegistry.delegate();
        }
    }
}
