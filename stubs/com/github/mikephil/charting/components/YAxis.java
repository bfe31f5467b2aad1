// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is on JitPack only, not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
