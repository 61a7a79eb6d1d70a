/*
 * Describes a transform group with a name, rotation, pivot, scale, translation and clip path data,
 * plus a new empty children list. The last constructor argument is a bit mask: each set bit
 * replaces the matching argument with a default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyleConfig {
    public final String name;
    public final float rotation;

    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    public StyleConfig(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        // Bit 1 resets the name, and bits 2, 4 and 8 set rotation, pivotX and pivotY to 0.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i & 8) != 0) {
            f3 = 0.0f;
        }
        // Bits 16 and 32 set scaleX and scaleY to 1. For example, a mask of 48 yields scale 1 on
        // both axes whatever was passed.
        float f8 = 1.0f;
        if ((i & 16) != 0) {
            f4 = 1.0f;
        }
        if ((i & 32) == 0) {
            f8 = f5;
        }
        // Bits 64 and 128 zero the translations, and bit 256 swaps the clip data for the empty
        // list.
        if ((i & 64) != 0) {
            f6 = 0.0f;
        }
        if ((i & 128) != 0) {
            f7 = 0.0f;
        }
        if ((i & 256) != 0) {
            // reading this field makes sure the defaults holder is initialised
            int fillType = VectorDefaults.defaultFillType;
            list = EmptyItemList.INSTANCE;
        }

        // children always starts as a fresh empty list, independent of the arguments.
        ArrayList arrayList = new ArrayList();
        this.name = str;
        this.rotation = f;
        this.pivotX = f2;
        this.pivotY = f3;
        this.scaleX = f4;
        this.scaleY = f8;
        this.translationX = f6;
        this.translationY = f7;
        this.clipPathData = list;
        this.children = arrayList;
    }


}
