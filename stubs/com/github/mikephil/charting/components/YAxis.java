// STAND-IN for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here): own code
// written from the app's calls. A vertical axis; the left one is drawn on the left, the right one
// on the right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The axis a data set's values are plotted against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
