/*
 * Holds two separate StateSlot instances, created with the holder and never reassigned.
 */
package unnamed;

public final class ComposeStateHolder extends RequestIds {
	public final StateSlot firstState = new StateSlot();
	public final StateSlot secondState = new StateSlot();
}
