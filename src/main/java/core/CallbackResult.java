package core;

import kotlin.Unit;

/** {@code kotlin.Unit.INSTANCE} as a callback's result. */
public final class CallbackResult {
    public static final Unit HANDLED = Unit.INSTANCE;

    private CallbackResult() {
    }
}
