/*
 * Read-only view of a slider's minimum, maximum, step count, current value and enabled flag.
 */
package unnamed;

public interface SliderState {
	public int getMaxValue();

	public int getMinValue();

	public int getStepCount();

	public int getCurrentValue();

	public boolean isEnabled();
}
