/*
 * Both methods give the same result: the size when the iterable is a Collection, otherwise 10. For
 * example, an ArrayList of 3 gives 3, and a non-collection iterable gives 10.
 */
package listutil;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.collectionSizeOrDefault(iterable, 10)}: the capacity for a mapped list. */
public final class ListCounter {
    private ListCounter() {
    }

    public static int count(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
