package collection;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.addAll} and {@code listOf} under the names the decompiled code uses. */
public final class ListUtils {
    private ListUtils() {
    }

    // CollectionsKt.addAll(target, elements), called with (elements, target)
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
