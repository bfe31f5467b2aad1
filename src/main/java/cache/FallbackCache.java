package cache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// Mirrors Coil 3's coil3.memory.RealWeakMemoryCache. Only adapter.TaskDispatcher case 2, a copy of Coil's
// default memory-cache factory that no app code reaches, uses it.
public final class FallbackCache {
    public final Map<Object, WeakReference<Object>> entries = new HashMap<>();
}
