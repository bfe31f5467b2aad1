package core;

import kotlin.Unit;

/** {@code kotlin.Unit.INSTANCE}, read package-qualified. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
