// Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart is on JitPack only, not served).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
