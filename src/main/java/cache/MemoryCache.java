package cache;

// Mirrors Coil 3's coil3.memory.MemoryCache (and its Builder). Only adapter.TaskDispatcher case 2, a copy of
// Coil's default memory-cache factory that no app code reaches, uses it.
public interface MemoryCache {

    final class Builder {
        public MaxSizeFactory maxSizeFactory;
    }
}
