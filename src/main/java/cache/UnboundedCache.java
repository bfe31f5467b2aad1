package cache;

// Mirrors Coil 3's coil3.memory.EmptyStrongMemoryCache (keeps nothing strongly, hands entries to the weak
// cache). Only adapter.TaskDispatcher case 2, a copy of Coil's default memory-cache factory that no app code
// reaches, uses it.
public final class UnboundedCache implements CacheStrategy {
    public final FallbackCache weakCache;

    public UnboundedCache(FallbackCache weakCache) {
        this.weakCache = weakCache;
    }
}
