/*
 * Marker type that adds nothing to Subscription2, whose members it inherits.
 */
package unnamed;

public interface IndicatorCallback extends Subscription2 {
}
