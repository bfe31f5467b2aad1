package providers;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.toMutableList() (the first half of Sequence.toList()), as kotlinx.coroutines'
 * ServiceLoader lookup calls it. Only ProviderSupplier's default case, a library copy no app code
 * reaches, uses it.
 */
public final class Resolver {
    private Resolver() {
    }

    public static <T> List<T> resolve(Sequence<T> sequence) {
        return SequencesKt.toMutableList(sequence);
    }
}
