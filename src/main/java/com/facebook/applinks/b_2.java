package com.facebook.applinks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The app's view helpers, under the name R8 gave their class. */
public final class b_2 {
    private b_2() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Sets the click listener to onClick. */
    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** Long.compare, merged in from a library. */
    public static int a(long first, long second) {
        return Long.compare(first, second);
    }

    /** Float.compare, merged in from a library. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
