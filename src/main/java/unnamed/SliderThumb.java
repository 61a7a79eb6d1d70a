/*
 * Keeps one MultiSlider thumb's value and its allowed range. The range is clamped against the
 * slider's W and a0, and the slider is repainted whenever clamping moves the value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import io.apptik.widget.MultiSlider;

public final class SliderThumb {
    public final MultiSlider slider;
    public String name;
    public Drawable highlightDrawable;
    public int minValue;
    public int maxValue;
    public int value;
    public int state;
    public Drawable drawable;

    public SliderThumb(MultiSlider slider) {
        this.slider = slider;
        name = "thumb";
        minValue = slider.W;
        value = maxValue = slider.a0;
    }

    /**
     * The cap to a0 comes after the minValue floor, so a0 wins when the two conflict. For example,
     * minValue 10, a0 8 and an input of 5 store 8.
     */
    public void setMaxValue(int maxValue) {
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        if (maxValue > slider.a0) {
            maxValue = slider.a0;
        }
        if (this.maxValue != maxValue) {
            this.maxValue = maxValue;
            // The value is only ever pulled down here, and invalidate runs only when it moves.
            if (value > maxValue) {
                value = maxValue;
                slider.invalidate();
            }
        }
    }

    public void setMinValue(int minValue) {
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        if (minValue < slider.W) {
            minValue = slider.W;
        }
        if (this.minValue != minValue) {
            this.minValue = minValue;
            if (value < minValue) {
                value = minValue;
                slider.invalidate();
            }
        }
    }

    /**
     * A thumb contained in g0 is updated through slider.m, while any other thumb stores the value
     * directly without clamping.
     */
    public void setValue(int value) {
        if (slider.g0.contains(this)) {
            slider.m(this, value);
        } else {
            this.value = value;
        }

    }

}
