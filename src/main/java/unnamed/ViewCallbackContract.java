/*
 * Marker interface that extends BaseCallback without adding members.
 */
package unnamed;

public interface ViewCallbackContract extends BaseCallback {
}
