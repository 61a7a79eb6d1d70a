/*
 * Animatable float property over one corner radius of a CornerShapeDrawable, chosen by
 * cornerIndex. Setting it also updates the radius on the attached MaterialButton and redraws the
 * drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerProperty extends FloatValueProperty {
    public final int cornerIndex;

    public ButtonCornerProperty(int index) {
        super();
        this.cornerIndex = index;
    }

    @Override
    public final float get(Object object) {
        float[] cornerRadii = ((CornerShapeDrawable)object).cornerRadii;
        // A drawable with no radii array reads as 0.
        return cornerRadii == null ? 0.0f : cornerRadii[this.cornerIndex];
    }

    @Override
    public final void set(Object object, float value) {
        CornerShapeDrawable drawable = (CornerShapeDrawable)object;
        float[] cornerRadii = drawable.cornerRadii;
        // Does nothing when there is no array or the value is unchanged.
        if(cornerRadii != null && cornerRadii[this.cornerIndex] != value) {
            cornerRadii[this.cornerIndex] = value;
            ButtonHolder buttonHolder = drawable.buttonHolder;
            if(buttonHolder != null) {
                float cornerSize = drawable.getCornerSize();
                MaterialButton button = (MaterialButton)buttonHolder.button;
                // The button radius is 11% of the corner size, truncated, so a corner size of 40
                // gives 4.
                int radius = (int)(0.11f * cornerSize);
                // q0, j() and invalidate() are touched only when the truncated value differs from
                // the current one.
                if(button.q0 != radius) {
                    button.q0 = radius;
                    button.j();
                    button.invalidate();
                }
            }

            drawable.invalidateSelf();
        }
    }
}
