package VWMvUvw;

import kotlin.collections.CollectionsKt;

/** {@code CollectionsKt.collectionSizeOrDefault(iterable, 10)} under its obfuscated name. */
public final class vmuMnmvvWu_2 {
    private vmuMnmvvWu_2() {
    }

    public static int VWnnuVwV(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
