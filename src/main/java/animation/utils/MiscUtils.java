/*
 * Interpolation helpers for animations. The shared interpolator instances are created once at
 * class load. lerp hands its work to BuilderEncoder, mapClamped builds on lerp, and lerpInt blends
 * integers on its own.
 */
package animation.utils;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.EaseInOutInterpolator;
import interpolator.EaseInterpolator;
import interpolator.FastOutSlowInTableInterpolator;

import string.BuilderEncoder;

public final class MiscUtils {

    public static final LinearInterpolator linearInterpolator       = new LinearInterpolator();
    public static final EaseInterpolator easeInterpolator         = new EaseInterpolator(EaseInterpolator.VALUES);
    public static final EaseInOutInterpolator easeInOutInterpolator   = new EaseInOutInterpolator();
    public static final FastOutSlowInTableInterpolator fastOutSlowInInterpolator = new FastOutSlowInTableInterpolator(FastOutSlowInTableInterpolator.VALUES);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        // mapClamped calls this with the start value, the end value and a fraction, in that order.
        return BuilderEncoder.interpolate(f2, f, f3, f);
    }

    // Maps f5 from the range [f3, f4] onto [f, f2], clamping outside the range.
    public static float mapClamped(float f, float f2, float f3, float f4, float f5) {
        // Clamping first means equal bounds never reach the division, since any f5 is then either
        // <= f3 or >= f4. Example: f3=0, f4=10, f5=2.5 gives lerp the fraction 0.25.
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }

        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(float f, int i, int i2) {
        // The scaled difference is rounded before the start is added: f=0.5, i=10, i2=20 gives
        // round(5.0)+10 = 15. f is not clamped, so values outside 0..1 go past the ends.
        return Math.round(f * (i2 - i)) + i;
    }
}
