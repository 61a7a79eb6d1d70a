// STAND-IN for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here): own code
// written from the app's calls. When enabled, LineChart lists each data set's colour and label
// under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
