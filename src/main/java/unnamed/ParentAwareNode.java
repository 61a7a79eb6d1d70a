package unnamed;

public final class ParentAwareNode extends BaseNode implements KeyedNode {
    public static final IndexedKey DEFAULT_FACTORY = new IndexedKey(13);
    public MultiActionLambda handler;

    @Override
    public final Object getDefault() {
        return DEFAULT_FACTORY;
    }

    // Handles the value here, then passes it up to the nearest ancestor of the same kind.
    public final void propagateUpdate(TextEditValue textEditValue) {
        this.handler.handle(textEditValue);
        // Recursion stops at the topmost node of this kind. The handler must be set before this
        // call, and this node handles the value before its ancestors.
        ParentAwareNode parentAwareNode = (ParentAwareNode) AppContainer.findAncestorNode(this);
        if (parentAwareNode != null) {
            parentAwareNode.propagateUpdate(textEditValue);
        }
    }
}
