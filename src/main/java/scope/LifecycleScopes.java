/*
 * Gives an owner's lifecycle-bound coroutine scope under two names; both delegate to
 * CoroutineScopes.getLifecycleScope, so they return the same thing for the same owner.
 */
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import scopes.CoroutineScopes;

/** AndroidX {@code lifecycleScope} under this name; see {@link CoroutineScopes}. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) { return CoroutineScopes.getLifecycleScope(owner); }
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) { return CoroutineScopes.getLifecycleScope(owner); }
}
