/*
 * Builds one shared Kotlin lazy value when the class loads, with a ProviderSupplier as its
 * initializer, and picks the lazy implementation from a thread-safety mode.
 */
package app.storage;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UNINITIALIZED_VALUE;
import adapter.ProviderSupplier;

public final class LazyValue {
    public static final Object lazyValue;

    static {
        // The mode is fixed to SYNCHRONIZED, whose ordinal is 0, so the final else branch runs and
        // the plain lazy call, synchronized by default, is used.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        ProviderSupplier initializer = new ProviderSupplier(2);
        // Pick the lazy implementation for the thread-safety mode
        int ordinal = mode.ordinal();
        Object lazy;
        if (ordinal != 0) {
            UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
            } else {
                lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            }
        } else {
            lazy = kotlin.LazyKt.lazy(initializer);
        }
        lazyValue = lazy;
    }
}
