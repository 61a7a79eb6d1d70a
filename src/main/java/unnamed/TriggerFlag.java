/*
 * Trigger that sets a flag, which nothing here clears again.
 */
package unnamed;

public final class TriggerFlag implements Trigger {
    public boolean triggered;

    @Override // unnamed.Trigger
    public final void trigger() {
        this.triggered = true;
    }
}
