package app.result;

import kotlin.NoWhenBranchMatchedException;

/** {@code kotlin.NoWhenBranchMatchedException} under the name ActionDispatcher throws. */
public final class MissingBranchException extends NoWhenBranchMatchedException {
    public MissingBranchException() {
        super();
    }
}
