package collections;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.collectionSizeOrDefault(iterable, 10)}: the capacity for a mapped list. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
