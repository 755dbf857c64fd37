// Stand-in for an R8-merged lambda class (target, index) under a Facebook SDK name; each case
// says what it stands in for.
package com.facebook.login;

import java.util.List;

import app.prank.feature.FeatureListViewModel;

public final class s_2 implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Object target;
    public final int index;

    public s_2(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /** Case 14: the app's hair clipper sounds, loaded, go to the feature list. */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (index == 14) {
            ((FeatureListViewModel) target).getFeatures().j((List) value);
        }
    }
}
