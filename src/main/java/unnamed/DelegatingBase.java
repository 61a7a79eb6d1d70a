/*
 * An empty abstract subclass that adds nothing to ColorUtils.
 */
package unnamed;

public abstract class DelegatingBase extends ColorUtils {
}
