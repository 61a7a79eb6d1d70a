/*
 * Reads a set of layout attributes from XML into public fields. A static map turns each styleable
 * index into a case number. readAttributes walks only the indices the TypedArray actually holds,
 * so the fields of absent attributes keep their current values as defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
   public static final SparseIntArray ATTRIBUTE_MAP;
   public int anchor;
   public float alpha;
   public int priority;
   public float rotation;
   public int type;
   public String tag;
   public int margin;
   public float weight;
   public int resourceId;

   static {
      // Keys are styleable indices and values are the switch cases below; for example, index 3
      // maps to case 1 and fills alpha.
      SparseIntArray map = new SparseIntArray();
      ATTRIBUTE_MAP = map;
      map.append(3, 1);
      ATTRIBUTE_MAP.append(5, 2);
      ATTRIBUTE_MAP.append(9, 3);
      ATTRIBUTE_MAP.append(2, 4);
      ATTRIBUTE_MAP.append(1, 5);
      ATTRIBUTE_MAP.append(0, 6);
      ATTRIBUTE_MAP.append(4, 7);
      ATTRIBUTE_MAP.append(8, 8);
      ATTRIBUTE_MAP.append(7, 9);
      ATTRIBUTE_MAP.append(6, 10);
   }

   public final void readAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.LAYOUT_ATTRIBUTES);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         // An index missing from the map reads as 0, which matches no case and is skipped.
         switch (ATTRIBUTE_MAP.get(index)) {
            case 1:
               this.alpha = array.getFloat(index, this.alpha);
               break;
            case 2:
               this.priority = array.getInt(index, this.priority);
               break;
            case 3:
               // Type 3 is a string value, while any other type is read as an integer.
               if (array.peekValue(index).type == 3) {
                  array.getString(index);
               } else {
                  // The integer is used as an index into GuardUtil.NAMES, so it must lie within
                  // that array's bounds.
                  String name = GuardUtil.NAMES[array.getInteger(index, 0)];
               }
               break;
            case 4:
               array.getInt(index, 0);
               break;
            case 5:
               // The current anchor is passed as the fallback for resolveId.
               this.anchor = AttributeParsing.resolveId(array, index, this.anchor);
               break;
            case 6:
               this.margin = array.getInteger(index, this.margin);
               break;
            case 7:
               this.weight = array.getFloat(index, this.weight);
               break;
            case 8:
               this.type = array.getInteger(index, this.type);
               break;
            case 9:
               this.rotation = array.getFloat(index, this.rotation);
               break;
            case 10:
               // Type 1 is a resource reference, read straight into resourceId. A string is kept
               // as tag, and a slash after its first character, as in "@id/foo" where it sits at
               // position 3, means it also names a resource and resourceId is resolved.
               int valueType = array.peekValue(index).type;
               if (valueType == 1) {
                  this.resourceId = array.getResourceId(index, -1);
               } else if (valueType == 3) {
                  this.tag = array.getString(index);
                  if (this.tag.indexOf("/") > 0) {
                     this.resourceId = array.getResourceId(index, -1);
                  }
               } else {
                  array.getInteger(index, this.resourceId);
               }
         }
      }

      // The TypedArray goes back to the framework pool and must not be used after this.
      array.recycle();
   }
}
