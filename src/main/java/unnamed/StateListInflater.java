/*
 * Reads the item children of a state-list XML resource into the parallel arrays stateSpecs and
 * values, with count as the shared fill level. Each item adds a state spec and a MultiRoleDelegate
 * holding its dimension or fraction value. inflate resolves values through the theme when one is
 * given, and it stops at the document end or the parent's closing tag. defaultValue holds the
 * first item, or later any item with an empty spec. stateSpecs and values must be allocated before
 * inflate runs, since growing them reads their lengths.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.jalvomex.eld.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    public int count;
    public MultiRoleDelegate defaultValue;
    public int[][] stateSpecs;
    public MultiRoleDelegate[] values;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        StateListValue itemValue;
        // Direct children of the current element sit one level deeper than the parser's current
        // depth.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // 1 is XmlPullParser.END_DOCUMENT, which ends the walk.
            if (next != 1) {
                int depth2 = xmlResourceParser.getDepth();
                // An END_TAG (3) above child depth is the parent's own closing tag, so the else
                // branch returns there.
                if (depth2 >= depth || next != 3) {
                    // Only START_TAG (2) elements named item count; elements nested deeper are
                    // passed over.
                    if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                        Resources resources = context.getResources();
                        int[] attrs = Styleables.stateListItem;
                        TypedArray array;
                        // Without a theme, attributes come from the resources alone and theme
                        // attribute references are not resolved.
                        if (theme == null) {
                            array = resources.obtainAttributes(attributeSet, attrs);
                        } else {
                            array = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                        }
                        TypedValue peekValue = array.peekValue(0);
                        if (peekValue != null) {
                            int i = peekValue.type;
                            // TYPE_DIMENSION (5) becomes whole pixels with tag 2, e.g. 8dp at
                            // density 2 gives 16. TYPE_FRACTION (6) is taken against base 1 with
                            // tag 1, so 50% gives 0.5. Any other type, or no value, leaves a null
                            // value.
                            if (i == 5) {
                                itemValue = new StateListValue(2, TypedValue.complexToDimensionPixelSize(peekValue.data, array.getResources().getDisplayMetrics()));
                            } else {
                                itemValue = i == 6 ? new StateListValue(1, peekValue.getFraction(1.0f, 1.0f)) : null;
                            }
                        } else {
                            itemValue = null;
                        }
                        array.recycle();
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] iArr = new int[attributeCount];
                        int i2 = 0;
                        for (int i3 = 0; i3 < attributeCount; i3++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                            // Every attribute other than widthChange is read as a state: true
                            // keeps the positive id and false negates it. For example
                            // state_pressed="true" and state_enabled="false" give {pressed,
                            // -enabled}.
                            if (attributeNameResource != R.attr.widthChange) {
                                int i4 = i2 + 1;
                                if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                iArr[i2] = attributeNameResource;
                                i2 = i4;
                            }
                        }
                        // Cuts the spec down to the i2 states actually filled, dropping the slot
                        // left for widthChange.
                        int[] trimStateSet = StateSet.trimStateSet(iArr, i2);
                        MultiRoleDelegate delegate = new MultiRoleDelegate(0);
                        delegate.value = itemValue;
                        int i5 = this.count;
                        if (i5 == 0 || trimStateSet.length == 0) {
                            this.defaultValue = delegate;
                        }
                        int[][] iArr2 = this.stateSpecs;
                        // Full arrays grow by 10 slots, and both are copied over the first count
                        // entries so a spec and its delegate share an index.
                        if (i5 >= iArr2.length) {
                            int i6 = i5 + 10;
                            int[][] iArr3 = new int[i6][];
                            System.arraycopy(iArr2, 0, iArr3, 0, i5);
                            this.stateSpecs = iArr3;
                            MultiRoleDelegate[] multiRoleDelegateArr = new MultiRoleDelegate[i6];
                            System.arraycopy(this.values, 0, multiRoleDelegateArr, 0, i5);
                            this.values = multiRoleDelegateArr;
                        }
                        int[][] iArr4 = this.stateSpecs;
                        int i7 = this.count;
                        iArr4[i7] = trimStateSet;
                        this.values[i7] = delegate;
                        this.count = i7 + 1;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
