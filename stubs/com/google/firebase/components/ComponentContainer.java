// Stand-in for Firebase's component container: the components registered by qualified type.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Qualified<T> type);
}
