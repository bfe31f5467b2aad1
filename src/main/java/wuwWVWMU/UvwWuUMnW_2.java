package wuwWVWMU;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import scopes.CoroutineScopes;

/** AndroidX {@code lifecycleScope} under its obfuscated name; see {@link CoroutineScopes}. */
public final class UvwWuUMnW_2 {
    private UvwWuUMnW_2() {
    }

    public static LifecycleCoroutineScope vuWnV(LifecycleOwner owner) { return CoroutineScopes.getLifecycleScope(owner); }
}
