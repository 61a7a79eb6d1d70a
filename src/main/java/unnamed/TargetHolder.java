package unnamed;

/**
 * Holds a single target reference that never changes after construction.
 */
public final class TargetHolder {

	public final SuspendFunction2 target;

	public TargetHolder(SuspendFunction2 target) {
		this.target = target;
	}
}
