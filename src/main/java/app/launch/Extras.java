/*
 * Holds a map from typed keys to values. Equality and hashing delegate entirely to that map. A
 * nested Builder starts either empty or from an existing instance's entries. EMPTY is created once
 * in the static initializer from an empty Builder whose map is turned into an immutable map.
 */
package app.launch;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Extras {
    public static final Extras EMPTY;
    public final Map<Key<?>, Object> data;

    public Extras(Map map) {
        this.data = map;
    }

    public Extras() {
        // Always throws, so instances can only come from the map constructor.
        throw null;
    }

    public static final class Builder {
        public final LinkedHashMap data;

        public Builder() {
            this.data = new LinkedHashMap();
        }

        public Builder(Extras extras) {
            // Starts from the source's entries instead of an empty map.
            this.data = collection.MapUtils.toMutableMap((Map) extras.data);
        }
    }

    /**
     * Key does not override equals, so two keys carrying equal values are still distinct map keys
     * and are matched by identity.
     */
    public static final class Key<T> {
        public final T value;

        public Key(T t) {
            this.value = t;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }

    static {
        // A fresh Builder has an empty map, so EMPTY holds no entries.
        Builder builder = new Builder();
        EMPTY = new Extras(collect.ImmutableCollections.toImmutableMap(builder.data));
    }
}
