package tasks;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.listOf(vararg)} under the name StartupTaskFactory uses. */
public final class TaskChain {
    private TaskChain() {
    }

    @SafeVarargs
    public static <T> List<T> chain(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
