package cache;

// Mirrors Coil 3's coil3.memory.RealStrongMemoryCache. Only adapter.TaskDispatcher case 2, a copy of Coil's
// default memory-cache factory that no app code reaches, uses it.
public final class SizeLimitedCache implements CacheStrategy {
    public final long maxSize;
    public final FallbackCache weakCache;

    public SizeLimitedCache(long maxSize, FallbackCache weakCache) {
        this.maxSize = maxSize;
        this.weakCache = weakCache;
    }
}
