package collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.emptyList()} under the names the decompiled code reads it by. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = INSTANCE;
    public static final List kind = INSTANCE;

    private EmptyLists() {
    }
}
