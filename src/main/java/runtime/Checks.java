package runtime;

/** What is left of the decompiled code's check helpers: a call that logged nothing the caller uses. */
public final class Checks {
    private Checks() {
    }

    public static void verify(Object a, Object b) {
    }
}
