/*
 * Adapts a CleanTypeFilter to java.util.function.Predicate. test forwards each element to the
 * filter's invoke and unboxes the answer.
 */
package app.activityactions;

import com.belsavio.lioncleaner.activity.CleanActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

public final class InvokePredicate implements Predicate {
    public final CleanTypeFilter function;

    public InvokePredicate(CleanTypeFilter function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        int defaultIndex = CleanActivity.defaultIndex;
        byte[] intArray = new byte[]{
        };
        byte[] keyArray = new byte[]{
        };
        int key = 0;
        // XOR the bytes in place with a repeating 8-byte key
        for (int pos = 0; pos < intArray.length; ++pos) {
            if (key >= 8) {
                key = 0;
            }
            // Key index wraps at 8 as in the click listeners; for example, data byte 8 reuses key
            // byte 0.
            intArray[pos] ^= keyArray[key];
            key++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(intArray, charset);
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) function.invoke(t);
    }
}
