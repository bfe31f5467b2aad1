package ActivityUtils;

/** {@code kotlin.jvm.internal.Ref.IntRef}: a counter a lambda captures and increments. */
public final class Counter {
    public int count;
}
