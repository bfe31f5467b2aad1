package result;

import kotlin.Unit;

/** {@code kotlin.Unit.INSTANCE} under the names the decompiled code reads it by. */
public final class ActionResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit SUCCESS = Unit.INSTANCE;

    private ActionResult() {
    }
}
