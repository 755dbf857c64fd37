// Stand-in for Firebase's qualified component type: a type under a qualifier annotation.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

/**
 * Unlike Firebase's Qualified, this stub offers no qualified or unqualified factory methods.
 */
public final class Qualified<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && qualifier.equals(((Qualified<?>) other).qualifier)
                && type.equals(((Qualified<?>) other).type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
