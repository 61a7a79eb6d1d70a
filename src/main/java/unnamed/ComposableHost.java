/*
 * RequestIds subclass that owns one ComposeDelegate and forwards each compose call, with all four
 * arguments, to its execute.
 */
package unnamed;

public final class ComposableHost extends RequestIds {

    public final ComposeDelegate delegate = new ComposeDelegate();

    public final void compose(ChangeBuffer changes, SlotEditor slotWriter, AnchorSet anchors, ComposerCallback composerCallback) {
        delegate.execute(changes, slotWriter, anchors, composerCallback);
    }

}
