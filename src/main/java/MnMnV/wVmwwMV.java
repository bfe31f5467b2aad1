package MnMnV;

import kotlin.math.MathKt;

/** {@code kotlin.math.MathKt} under its obfuscated name. */
public final class wVmwwMV {
    private wVmwwMV() {
    }

    // roundToInt(double)
    public static int vuWnV(double value) {
        return MathKt.roundToInt(value);
    }
}
