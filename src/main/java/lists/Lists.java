package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.listOf} under the names the decompiled code uses. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
