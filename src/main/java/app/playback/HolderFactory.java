/*
 * Supplies a new HolderBuffer on every get call rather than a shared instance.
 */
package app.playback;

import functional.Supplier;

public final class HolderFactory implements Supplier {
    @Override // functional.Supplier
    public final Object get() {
        return new HolderBuffer();
    }
}
