/*
 * Holder for one two-argument function, fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TargetHolder {

	public final Function2 target;

	public TargetHolder(Function2 target) {
		this.target = target;
	}
}
