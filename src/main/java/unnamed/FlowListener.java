/*
 * Receives FlowEvent callbacks through onEvent, in addition to what BaseRenderer declares.
 */
package unnamed;

public interface FlowListener extends BaseRenderer {
    void onEvent(FlowEvent event);
}
