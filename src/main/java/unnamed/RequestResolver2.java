/*
 * Declares one method that turns a ResolveRequest into a ComposeContentSlot.
 */
package unnamed;

public interface RequestResolver2 {
    ComposeContentSlot createRequest(ResolveRequest request);
}
