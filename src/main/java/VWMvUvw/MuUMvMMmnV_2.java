package VWMvUvw;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** {@code kotlin.collections.CollectionsKt} list builders under their obfuscated names. */
public final class MuUMvMMmnV_2 {
    private MuUMvMMmnV_2() {
    }

    // arrayListOf(vararg)
    @SafeVarargs
    public static <T> ArrayList<T> uUWVw(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    // listOf(vararg)
    @SafeVarargs
    public static <T> List<T> MUmWVv(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // throwIndexOverflow(): an index past Int.MAX_VALUE in forEachIndexed
    public static void vMVuMWnu() {
        CollectionsKt.throwIndexOverflow();
    }
}
