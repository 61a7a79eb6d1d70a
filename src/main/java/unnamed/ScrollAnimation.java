/*
 * Marker interface that adds no members to AnimationBase.
 */
package unnamed;

public interface ScrollAnimation extends AnimationBase {
}
