/*
 * Wraps an InputDelegateNode that the constructor creates and registers as a delegate, and
 * forwards release and buffer calls to it. stop does nothing and isPlaying always reports false,
 * while prepare and clearAll both just release the delegate. getPosition converts static insets to
 * pixels with the layout node's density and packs them into one long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingLayoutNode extends DelegatingNodeBase implements MediaRenderer, FlowListener, BoundsProvider {
    public Function0 content;
    public final InputDelegateNode delegate;
    public boolean handwritingActive;

    public DelegatingLayoutNode(Function0 content) {
        this.content = content;
        NodeCallback callback = new NodeCallback(3, this);
        RendererBuffer rendererBuffer = RendererBuffers.defaultBuffer;
        InputDelegateNode inputNode = new InputDelegateNode(null, null, callback);
        // The input node is registered as a delegate before it is stored, so it belongs to this
        // node's delegate chain from construction on.
        addDelegate(inputNode);
        this.delegate = inputNode;
    }

    @Override
    public final void onEvent(ActiveState state) {
        this.handwritingActive = state.isActive();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final void prepare() {
        release();
    }

    @Override
    public final long getPosition() {
        BoundsInsets insets = androidx.compose.foundation.text.handwriting.a.a;
        DensityScale density = DateTimeUtils.layoutNodeOf(this).density;
        // getClass() throws NullPointerException when the insets are null, so this acts as a null
        // check before any edge is read.
        insets.getClass();
        int constant = BoundsConstants.base;
        // Each edge is converted to pixels on its own with the node's density, then the four
        // results are packed into a single long in left, top, right, bottom order.
        return BoundsPacker.pack(density.toPx(insets.left), density.toPx(insets.top), density.toPx(insets.right), density.toPx(insets.bottom));
    }

    @Override
    public final void clearAll() {
        release();
    }

    @Override
    public final void queueBuffer(RendererBuffer rendererBuffer, RendererFormat rendererFormat, long size) {
        this.delegate.queueBuffer(rendererBuffer, rendererFormat, size);
    }
}
