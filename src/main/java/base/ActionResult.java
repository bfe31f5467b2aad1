package base;

import kotlin.Unit;

/** {@code kotlin.Unit.INSTANCE}, read package-qualified. */
public final class ActionResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ActionResult() {
    }
}
