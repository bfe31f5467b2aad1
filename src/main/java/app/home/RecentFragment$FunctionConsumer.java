/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each observed value is handed to
 * the function, and equality and hashing follow the wrapped function.
 */
package app.home;

import androidx.lifecycle.Observer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

// Passes observed values on to a wrapped function
public final class RecentFragment$FunctionConsumer implements Observer, FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public RecentFragment$FunctionConsumer(
            kotlin.jvm.functions.Function1 func) {
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        this.function = func;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        // Exposes the wrapped function for the comparison in equals.
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * adapters around one function count as the same observer; null and other types are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            kotlin.Function<?> other = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, other);
        }

        return equal;
    }

    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
