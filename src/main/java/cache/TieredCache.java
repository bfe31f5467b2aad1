package cache;

// Mirrors Coil 3's coil3.memory.RealMemoryCache. Only adapter.TaskDispatcher case 2, a copy of Coil's
// default memory-cache factory that no app code reaches, uses it.
public final class TieredCache implements MemoryCache {
    public final CacheStrategy strongCache;
    public final FallbackCache weakCache;

    public TieredCache(CacheStrategy strongCache, FallbackCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
