/*
 * Wraps view lookup and three Kotlin standard-library helpers behind static methods. The three
 * find aliases route to findChildViewById and the three lazy aliases call LazyKt.lazy, so every
 * alias in a group behaves the same.
 */
package app.util.view;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * The bindings' view lookup (androidx.viewbinding.ViewBindings.findChildViewById under the names the
 * callers use) and the small Kotlin helpers merged beside it: lazy, compareValues, closeFinally.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view with this id inside one of rootView's children, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A view that is not a ViewGroup yields null, even if its own id equals id.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        // Children are tried in index order, and each child's findViewById searches that child and
        // its descendants, so rootView itself is never returned.
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * The one-argument LazyKt.lazy is synchronized, so the initializer runs at most once, even
     * across threads.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createState(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Kotlin's compareValues orders null below any non-null value.
     */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * With a null cause, a failure from close propagates. With a non-null cause, that failure is
     * added to cause as suppressed. A null closeable is skipped.
     */
    public static void closeResource(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Exo's Assertions.checkArgument, used by RegistrarDispatcher's library cases. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
