/*
 * Abstract base for three-argument Kotlin function objects; it declares no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class AbstractTransform implements Function3 {}
