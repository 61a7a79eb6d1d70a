/*
 * Puts three differently typed arguments and a kind code into one ComposeContentSlot, and invoke()
 * runs one of three tasks chosen by that code. Kind 0 swaps a host, a context and cleared saved
 * ids and values into a DefaultComposer, then puts them back. Kind 1 dispatches a source's items
 * under a request key through the owner's events. Any other kind collects slots at a scope's
 * current group and appends the anchor's lookup results. The composer constructor always sets kind
 * 0, and the four-argument constructor takes any code.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutableTask implements ComposeContentSlot {
    /**
     * Picks the branch in invoke(): 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutableTask(DefaultComposer composer, ComposableHost host, ComposeContext context, ContentBlock content) {
        this.kind = 0;
        this.first = composer;
        this.second = host;
        this.third = context;
    }

    public ExecutableTask(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ComposeContentSlot
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DefaultComposer composer = (DefaultComposer) this.first;
                ComposableHost composableHost = (ComposableHost) this.second;
                ComposeContext composeContext = (ComposeContext) this.third;
                ComposerState composerState = composer.composerState;
                // Each piece of composer state is saved before it is replaced. The finally block
                // restores the host on every exit, while the catch blocks restore the flag,
                // context, ids and values when the body throws.
                ComposableHost previousHost = composerState.host;
                try {
                    composerState.host = composableHost;
                    ComposeContext previousContext = composer.currentContext;
                    int[] previousIds = composer.savedIds;
                    SavedValues previousValues = composer.savedValues;
                    composer.savedIds = null;
                    composer.savedValues = null;
                    try {
                        composer.currentContext = composeContext;
                        boolean previousFlag = composerState.flag;
                        try {
                            composerState.flag = false;
                            throw null;
                        } catch (Throwable innerError) {
                            composerState.flag = previousFlag;
                            throw innerError;
                        }
                    } catch (Throwable error) {
                        composer.currentContext = previousContext;
                        composer.savedIds = previousIds;
                        composer.savedValues = previousValues;
                        throw error;
                    }
                } finally {
                    composerState.host = previousHost;
                }
            }
            case 1: {
                Owner owner = (Owner) this.first;
                Source source = (Source) this.second;
                Request request = (Request) this.third;
                EventUtils eventUtils = owner.events;
                // Throws when the owner has no events object, instead of skipping the dispatch.
                Intrinsics.checkNotNull(eventUtils);
                List items = source.items();
                return eventUtils.dispatch(request.spec.key, items);
            }
            default: {
                Monitor monitor = (Monitor) this.first;
                Scope scope = (Scope) this.second;
                Anchor anchor = (Anchor) this.third;
                // With a monitor given, passes advance() the offset from the scope's current group
                // to the monitor's index, so that collection below starts at the monitor's group.
                if (monitor != null) {
                    scope.advance(scope.indexOf(monitor) - scope.currentGroup);
                }
                int group = scope.currentGroup;
                Integer anchorValue = null;
                // The anchor value comes from the first collected slot, and it stays null when no
                // slots are found.
                List slots = EventUtils.collectSlots(scope, null, group, null);
                Slot slot = (Slot) ListUtils.firstOrNull(slots);
                if (slot != null) {
                    anchorValue = slot.anchor;
                }
                List lookup = anchor.lookup(anchorValue);
                if (anchorValue != null && !lookup.isEmpty()) {
                    // replace the first looked-up slot with one bound to the anchor
                    Slot firstSlot = (Slot) ListUtils.first(lookup);
                    List rest = ListUtils.drop(lookup);
                    firstSlot.getClass();
                    lookup = ListUtils.plus(CollectionKt.listOf(new Slot(null, anchorValue)), rest);
                }
                // The collected slots come first and the lookup list follows. For example, slots
                // [a, b] with lookup [x, y] and anchor value 5 give [a, b, Slot(null, 5), y].
                return ListUtils.plus(slots, lookup);
            }
        }
    }
}
