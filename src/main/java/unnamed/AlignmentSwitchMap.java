/*
 * Maps each Layout.Alignment ordinal to a case number for switching on alignment: ALIGN_CENTER
 * gets 1 and every other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] alignArr = new int[Layout.Alignment.values().length];
        try {
            alignArr[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$text$Layout$Alignment = alignArr;
    }
}
