/*
 * Holds a fixed name and creation timestamp together with a mutable pending flag that callers may
 * change after construction.
 */
package app.model;

import crypto2.StringDecoder;

public final class CacheEntry {
    public final long createdAt;
    public final String name;
    public boolean pending;

    public CacheEntry(long createdAt, String label, String name) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.name = name;
        this.createdAt = createdAt;
        // New entries always start as not pending.
        this.pending = false;
    }
}
