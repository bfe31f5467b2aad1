package providers;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Iterator.asSequence(), as kotlinx.coroutines' ServiceLoader lookup calls it. Only
 * ProviderSupplier's default case, a library copy no app code reaches, uses it.
 */
public final class Source {
    private Source() {
    }

    public static <T> Sequence<T> from(Iterator<T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
