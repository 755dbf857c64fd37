/*
 * A general holder whose kind number decides how its primary and secondary slots are read. For
 * kind 2, toString formats two Bounds. For kind 5, createExtractor pairs an ExtractorProvider with
 * a one-way not-found flag. The insets callback reads primary as an InsetsListener and secondary
 * as a RelativePadding. Other constructors fill the slots for kinds 1, 3, 4 and 6.
 */
package ui;

import android.view.View;

import viewutil.RelativePadding;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import compat.WindowInsetsCompat;
import compat.WindowInsetsListener;

import extractor.Extractor;
import extractor.ExtractorProvider;

import component.AndroidComponent;

import geometry.Bound;

import provider.ComponentSource;

import naming.ClassNameHelper;

public final class LoaderHolder implements WindowInsetsListener {

    public final Object primary;
    /**
     * Fixed at construction, and only toString checks it. createExtractor and onApplyWindowInsets
     * cast the slots without checking, so calling them on a holder of the wrong kind throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Not final because the kind 1 constructor leaves it null.
     */
    public Object secondary;
    /** The ad that a load callback delivered, kept for the caller to show. */
    public Object loadedAd;

    public LoaderHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public LoaderHolder(String param) {
        this.kind = 1;
        this.primary = param;
    }

    public LoaderHolder(ExtractorProvider param) {
        this.kind = 5;
        this.primary = param;
        // Starts false, meaning the extension class has not yet been found missing.
        this.secondary = new AtomicBoolean(false);
    }

    public LoaderHolder(ComponentSource param) {
        this.kind = 6;
        this.secondary = ClassNameHelper.create();
        this.primary = param;
    }

    /**
     * Kind 3 holds a fixed name in primary and a version string in secondary.
     */
    public LoaderHolder() {
        this.kind = 3;
        this.primary = "Chartboost";
        this.secondary = "9.7.0";
    }

    public static LoaderHolder of(AndroidComponent component) {
        // Kind 4 keeps the component in secondary and leaves primary null.
        return new LoaderHolder(4, null, component);
    }

    public Extractor createExtractor(Object... constructorParams) {
        AtomicBoolean flag = (AtomicBoolean) this.secondary;
        Constructor<? extends Extractor> constructor;
        // A missing extension class is remembered so the lookup is not retried
        synchronized (flag) {
            // Because this runs under the flag's monitor, concurrent callers perform the lookup
            // one at a time and all see an earlier not-found result.
            if (((AtomicBoolean) this.secondary).get()) {
                return null;
            }
            try {
                constructor = ((ExtractorProvider) this.primary).getConstructor();
            } catch (ClassNotFoundException e) {
                ((AtomicBoolean) this.secondary).set(true);
                return null;
            } catch (Exception e) {
                // Other lookup failures do not set the flag, so they are retried and rethrown on
                // every call.
                throw new RuntimeException("Error instantiating extension", e);
            }
        }
        // A null constructor returns null without setting the flag, so the lookup runs again on
        // the next call.
        if (constructor == null) {
            return null;
        }
        try {
            // Instantiation runs outside the lock. If constructorParams do not fit the
            // constructor, the exception is wrapped in IllegalStateException.
            return constructor.newInstance(constructorParams);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public String toString() {
        if (this.kind != 2) {
            return super.toString();
        }
        // For example, two bounds print as Bounds{lower=<lower.toString()>
        // upper=<upper.toString()>}.
        return "Bounds{lower=" + (Bound) this.primary + " upper=" + (Bound) this.secondary + "}";
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The padding is copied into a fresh object, so the listener may change orig without
        // altering the padding stored in secondary.
        RelativePadding orig = new RelativePadding();
        RelativePadding source = (RelativePadding) this.secondary;
        orig.start = source.start;
        orig.top = source.top;
        orig.end = source.end;
        orig.bottom = source.bottom;
        return ((InsetsListener) this.primary).onApplyInsets(view, windowInsetsCompat, orig);
    }
}
