package core;

import kotlin.Unit;

/** {@code kotlin.Unit.INSTANCE} under the names the decompiled code reads it by. */
public final class ActionResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit DONE = Unit.INSTANCE;
    public static final Unit SUCCESS = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;

    private ActionResult() {
    }
}
