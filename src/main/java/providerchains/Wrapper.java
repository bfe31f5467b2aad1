package providerchains;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's internal List.optimizeReadOnlyList() (the second half of Sequence.toList()), as
 * kotlinx.coroutines' ServiceLoader lookup calls it. Only ProviderSupplier's default case, a library
 * copy no app code reaches, uses it.
 */
public final class Wrapper {
    private Wrapper() {
    }

    public static <T> List<T> wrap(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
