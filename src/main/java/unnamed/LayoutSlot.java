/*
 * Immutable pairing of a RadialPickerLayout with an integer index.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

public final class LayoutSlot {
    public final int index;
    public final RadialPickerLayout layout;

    public LayoutSlot(RadialPickerLayout radialPickerLayout, int i) {
        this.index = i;
        this.layout = radialPickerLayout;
    }
}
