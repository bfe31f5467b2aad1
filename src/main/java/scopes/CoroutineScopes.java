/*
 * Gives an owner's lifecycle-bound coroutine scope under seven names, all of which go through
 * getLifecycleScope, so that one method decides the result for every name.
 */
package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** AndroidX {@code lifecycleScope} (LifecycleOwnerKt.getLifecycleScope) under the names the code calls. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // AndroidX ties this scope to the owner's Lifecycle: coroutines launched in it are
        // cancelled once the lifecycle is destroyed, and later calls on the same owner get the
        // same scope back.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) { return getLifecycleScope(owner); }
    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) { return getLifecycleScope(owner); }
    public static LifecycleCoroutineScope forActivity(LifecycleOwner owner) { return getLifecycleScope(owner); }
    public static LifecycleCoroutineScope scopeFor(LifecycleOwner owner) { return getLifecycleScope(owner); }
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) { return getLifecycleScope(owner); }
    public static LifecycleCoroutineScope activityScope(LifecycleOwner owner) { return getLifecycleScope(owner); }
}
