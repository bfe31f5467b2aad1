package MuWUWw;

import android.view.View;

import app.util.view.ViewFinder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The obfuscated name of {@link ViewFinder}: findChildViewById, lazy and compareValues. */
public final class vUUMVmWwM_2 {

    private vUUMVmWwM_2() {
    }

    public static <T extends View> T VWnnuVwV(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static <T> Lazy<T> MVmvM(Function0<? extends T> initializer) {
        return ViewFinder.lazy(initializer);
    }

    public static <T extends Comparable<?>> int MUmWVv(T a, T b) {
        return ViewFinder.compareValues(a, b);
    }
}
