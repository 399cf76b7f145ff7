package com.s.identity;

import java.util.Objects;

/**
 * Names a component, a state, a message type or a rule: a scope number and an optional name.
 * Two identifiers are equal when both match.
 */
public class Identifier {
    private final int scope;
    private final String name;

    public Identifier(final int scope) {
        this(scope, null);
    }

    public Identifier(final int scope, final String name) {
        this.scope = scope;
        this.name = name;
    }

    public final int getScope() {
        return scope;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof Identifier)) {
            return false;
        }
        final Identifier that = (Identifier) other;
        return scope == that.scope && Objects.equals(name, that.name);
    }

    @Override
    public final int hashCode() {
        return 31 * scope + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name == null ? "#" + scope : name + "#" + scope;
    }
}
