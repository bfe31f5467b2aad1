/*
 * Immutable holder of five strings whose identity rests on the first one alone, because equals,
 * hashCode and toString all look only at first.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigStrings {
    public final String first;

    public final String second;
    public final String fifth;

    public final String fourth;

    public final String third;

    public ConfigStrings(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigStrings) {
            // Instances that share first but differ elsewhere compare equal, for example
            // ("a","x",…) equals ("a","y",…).
            return Intrinsics.areEqual(((ConfigStrings) obj).first, this.first);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when first is null, although equals accepts a null first
        // through areEqual.
        return this.first.hashCode();
    }

    @Override
    public final String toString() {
        return this.first;
    }
}
