package unnamed;

import io.apptik.widget.MultiSlider;

/**
 * Told when the time slider's thumb moves to a new minute of the day; a time tab that implements
 * it hands the value on to DateTimeEditFragment.clampThumbValue.
 */
public interface ThumbValueChangeListener extends MultiSlider.OnThumbValueChangeListener {
}
