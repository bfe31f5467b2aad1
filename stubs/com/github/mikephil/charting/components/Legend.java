// Stand-in for MPAndroidChart's Legend (MPAndroidChart is on JitPack only, not served).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
