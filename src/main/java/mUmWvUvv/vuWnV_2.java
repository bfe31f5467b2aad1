package mUmWvUvv;

import kotlin.Unit;

/** {@code kotlin.Unit} under its obfuscated name: {@code UvwWuUMnW} is {@code Unit.INSTANCE}. */
public final class vuWnV_2 {
    public static final Unit UvwWuUMnW = Unit.INSTANCE;

    private vuWnV_2() {
    }
}
