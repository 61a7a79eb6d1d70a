/*
 * Final, concrete LayerHostBase that adds no fields or methods.
 */
package unnamed;

public final class DefaultLayerHost extends LayerHostBase {
}
