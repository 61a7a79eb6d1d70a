/*
 * Gathers the node constructor and the four node-update blocks that ContentLambda3 uses to build
 * and configure a layout node, exposed as static constants.
 */
package unnamed;

public final class NodeConstants {
    public static final NodeConstants INSTANCE = new NodeConstants();
    public static final StaticValueProvider LAYOUT_NODE_CONSTRUCTOR = StaticValueProvider.LAYOUT_NODE;
    public static final NodeUpdateBlock SET_MODIFIER = NodeUpdateBlock.MODIFIER;
    public static final NodeUpdateBlock SET_DENSITY = NodeUpdateBlock.DENSITY;
    public static final NodeUpdateBlock SET_MEASURE_POLICY = NodeUpdateBlock.MEASURE_POLICY;
    public static final NodeUpdateBlock SET_COMPOSITE_KEY_UPDATE = NodeUpdateBlock.COMPOSITE_KEY;
}
