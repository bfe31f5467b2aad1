package lambda;

import app.storage.LazyValue;
import kotlin.jvm.functions.Function0;

/** The initializer of LazyValue's lazy singleton (kind 2 makes the LazyValue). */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LazyValue();
    }
}
