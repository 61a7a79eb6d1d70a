/*
 * Wraps a FocusModifier and its SignalEvent state so a tree of holders can be walked for hit and
 * bounds queries. Children come from collectHitNodes, which skips over descendants lacking the 0x8
 * node kind. collectAndRecord may also add synthetic holders made by createChild, which are marked
 * isAggregated and point back through parentChain. Parents come from findParentNode, and bounds
 * come from findHitNode's coordinator measured against the root or against a parent. A holder with
 * includeSelf set and a merging state acts as a hit-chain root: its children are flattened, and
 * getModifierState folds in the states of its non-root descendants.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BoundsHolder {
    public final BaseNode node;
    /**
     * Passed on to every holder that collectHitNodes and findParentNode build from this one, while
     * createChild children get false; together with a merging state it makes isInHitChain true.
     */
    public final boolean includeSelf;
    public final FocusModifier coordinator;
    public final SignalEvent modifierState;
    /**
     * createChild sets this; when it is non-null, findParentNode returns it directly instead of
     * searching ancestors.
     */
    public BoundsHolder parentChain;
    /**
     * True for createChild holders; such holders report no children and take their hit node from
     * parentChain.
     */
    public boolean isAggregated;
    /**
     * Copied from the coordinator's semanticsId; createChild adds an offset to it to form the
     * synthetic child's id.
     */
    public final int sentinelFlags;

    public BoundsHolder(BaseNode baseNode, boolean includeSelf, FocusModifier focusModifier, SignalEvent sig) {
        this.node = baseNode;
        this.includeSelf = includeSelf;
        this.coordinator = focusModifier;
        this.modifierState = sig;
        this.sentinelFlags = focusModifier.semanticsId;
    }

    /**
     * Decodes kindSet bits. Bit 0x1 lets a holder without includeSelf list children even when its
     * state is clearing, and a clear bit 0x2 turns on synthetic group children. For 0x4, which
     * hasNoOtherHits passes, ignoreClearing is false and includeGroups is true.
     */
    public static List<BoundsHolder> collectAncestors(final int kindSet, final BoundsHolder h) {

        final boolean ignoreClearing = (kindSet & 0x1) != 0 && !h.includeSelf;
        final boolean includeGroups = (kindSet & 0x2) == 0;
        return h.collectHitChildren(ignoreClearing, includeGroups);
    }

    /**
     * Finds the parent holder's first SignalListener that is important for bounds, then measures
     * geom against that listener's coordinator. If the parent has none, it retries from the
     * parent's own parent, so the result comes from the nearest ancestor with such a listener.
     * Returns Rect4f.ZERO once no parent remains.
     */
    @NonNull
    public final Rect4f findParentHit(@NonNull LayoutCoordinator geom) {

        BaseNode contentLayout;
        LayoutCoordinator geometry = null;

        BoundsHolder wrapper = this.findParentNode();

        if (wrapper == null) {
            return Rect4f.ZERO;
        }

        BaseNode parent = (BaseNode) wrapper.coordinator.nodes.head;

        int mask = 0x8;

        // Leaving this block through break found keeps contentLayout as the matching listener;
        // falling out normally reaches the null assignment below.
        found:
        {
            if ((parent.aggregateChildKindSet & mask) != 0) {
                // Walks from head along child and checks only nodes whose kindSet has the mask;
                // the walk stops as soon as a node's aggregateChildKindSet lacks the bit.
                for (; parent != null; parent = parent.child) {

                    if ((parent.kindSet & mask) != 0) {
                        contentLayout = parent;
                        ItemVector res = null;
                        while (contentLayout != null) {

                            if (contentLayout instanceof SignalListener) {

                                if (((SignalListener) contentLayout).isImportantForBounds()) {
                                    break found;
                                }
                            } else if ((contentLayout.kindSet & mask) != 0 && contentLayout instanceof AggregateNode) {

                                // Delegates that have the mask are counted. The first becomes the
                                // next node to check; from the second on, every match, the first
                                // included, is pushed into res and contentLayout is cleared.
                                // Example: delegates A (match), B (no), C (match) give count 2 and
                                // res [A, C].
                                BaseNode delegate = ((AggregateNode) contentLayout).firstDelegate;

                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {

                                    if ((delegate.kindSet & mask) != 0) {
                                        if (++count == 1) {
                                            contentLayout = delegate;
                                        } else {
                                            if (res == null) {
                                                res = new ItemVector(new BaseNode[16]);
                                            }
                                            if (contentLayout != null) {
                                                res.add(contentLayout);
                                                contentLayout = null;
                                            }
                                            res.add(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a listener that is not important, a node that is not
                            // an aggregate, or an aggregate with zero or several matching
                            // delegates. The next node comes from getLastNode over res, which is
                            // still null if no aggregate was split.
                            contentLayout = DateTimeUtils.getLastNode(res);
                        }
                    }
                    if ((parent.aggregateChildKindSet & mask) == 0) {
                        break;
                    }
                }
            }
            contentLayout = null;
        }

        SignalListener listener = (SignalListener) contentLayout;
        if (listener != null) {
            geometry = DateTimeUtils.getCoordinatesForNode(listener, 0x8);
        }

        if (geometry == null) {
            // The parent has no usable listener, so recurse; each call moves one ancestor up.
            return wrapper.findParentHit(geom);
        }

        return geometry.localBoundsOf(geom, true);
    }

    /**
     * Builds a synthetic child. fn fills a fresh non-merging, non-clearing SignalEvent and is also
     * kept in a CallbackWrapper as the node. The child's FocusModifier id is sentinelFlags plus
     * 1000000000 when a key is given, or plus 2000000000 without one; for example 42 becomes
     * 1000000042. The int sum wraps negative once it passes Integer.MAX_VALUE.
     */
    @NonNull
    public final BoundsHolder createChild(@Nullable ScopeKey key, @NonNull Function1 fn) {

        SignalEvent malformed = new SignalEvent();
        malformed.isMerging = false;
        malformed.isClearing = false;

        fn.invoke(malformed);

        BoundsHolder wrapper = new BoundsHolder(new CallbackWrapper(fn), false,
                new FocusModifier(true, this.sentinelFlags + (key != null ? 1000000000 : 2000000000)),
                malformed);

        wrapper.isAggregated = true;
        wrapper.parentChain = this;
        return wrapper;
    }

    /**
     * Depth-first in child order. A live child (attached and not deactivated) that has the 0x8
     * kind becomes a holder, and its subtree is not entered. A live child without the kind is
     * passed over, and its own children are searched instead. Detached or deactivated children and
     * everything below them are left out.
     */
    public final void collectHitNodes(FocusModifier modifierNode, ArrayList<BoundsHolder> wrappers) {

        ItemVector children = modifierNode.getChildren();
        Object[] items = children.content;
        for (int i = 0, size = children.size; i < size; i++) {
            FocusModifier child = (FocusModifier) items[i];

            if (child.isAttached() && !child.isDeactivated) {
                if (child.nodes.has(0x8)) {
                    wrappers.add(BitIndex.createHolder(child, this.includeSelf));
                } else {
                    this.collectHitNodes(child, wrappers);
                }
            }
        }
    }

    /**
     * Synthetic holders defer up parentChain until they reach a non-synthetic holder. Other
     * holders use the first sentinel's coordinator for the 0x8 kind, or the node chain's
     * innerCoordinator when there is no sentinel. Gives null when a synthetic holder's parent
     * lookup returns null.
     */
    @Nullable
    public final LayoutCoordinator findHitNode() {
        LayoutCoordinator parent;
        if (this.isAggregated) {
            BoundsHolder parentNode = this.findParentNode();
            if (parentNode != null) {
                parent = parentNode.findHitNode();
            } else {
                parent = null;
            }
        } else {
            SignalListener sentinel = this.findFirstSentinel();
            if (sentinel != null) {
                parent = DateTimeUtils.getCoordinatesForNode(sentinel, 0x8);
            } else {
                parent = (InnerCoordinator) this.coordinator.nodes.innerCoordinator;
            }
        }
        return parent;
    }

    /**
     * Flattens this holder's subtree into result. geometryHolders is shared scratch space: each
     * call appends its direct children and handles only the range it appended, leaving entries
     * past newSize to the recursive calls that added them. Hit-chain children are kept whole;
     * other children are replaced by their descendants, or dropped with their subtree when their
     * state is clearing. Example: children A (hit chain) and B (not), where B's child C is hit
     * chain, give result [A, C].
     */
    public final void collectChildrenRecursive(ArrayList<BoundsHolder> geometryHolders,
                                               ArrayList<BoundsHolder> result) {

        int oldSize = geometryHolders.size();
        this.collectAndRecord(geometryHolders, false);

        int newSize = geometryHolders.size();

        int i = oldSize;

        while (i < newSize) {

            BoundsHolder remeasurable = (BoundsHolder) geometryHolders.get(i);

            if (remeasurable.isInHitChain()) {
                result.add(remeasurable);
            } else {
                if (!remeasurable.modifierState.isClearing) {
                    remeasurable.collectChildrenRecursive(geometryHolders, result);
                }
            }

            ++i;
        }
    }

    /**
     * Returns null without looking when the head's aggregateChildKindSet lacks the mask. isMerging
     * only changes which important listener is preferred; both branches walk nodes the same way
     * findParentHit does.
     */
    public final SignalListener findFirstSentinel() {
        int mask = 0x8;

        BaseNode parent = (BaseNode) this.coordinator.nodes.head;

        if (!this.modifierState.isMerging) {
            // first listener that is important for bounds
            if ((parent.aggregateChildKindSet & mask) != 0) {
                for (; parent != null; parent = parent.child) {

                    if ((parent.kindSet & mask) != 0) {
                        BaseNode acc = parent;
                        ItemVector res = null;
                        while (acc != null) {

                            if (acc instanceof SignalListener) {

                                if (((SignalListener) acc).isImportantForBounds()) {
                                    return (SignalListener) acc;
                                }
                            } else if ((acc.kindSet & mask) != 0 && acc instanceof AggregateNode) {

                                BaseNode delegate = ((AggregateNode) acc).firstDelegate;

                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {

                                    if ((delegate.kindSet & mask) != 0) {
                                        if (++count == 1) {
                                            acc = delegate;
                                        } else {
                                            if (res == null) {
                                                res = new ItemVector(new BaseNode[16]);
                                            }
                                            if (acc != null) {
                                                res.add(acc);
                                                acc = null;
                                            }
                                            res.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Same continuation rule as in findParentHit: the next node comes from
                            // getLastNode over res.
                            acc = DateTimeUtils.getLastNode(res);
                        }
                    }
                    if ((parent.aggregateChildKindSet & mask) == 0) {
                        break;
                    }
                }
            }
            return null;
        }

        if ((parent.aggregateChildKindSet & mask) == 0) {
            return null;
        }

        // prefer a listener that merges its descendants, else the first one important for bounds
        SignalListener geometrySource = null;

        // Keeps walking after a non-merging match so that a later merging listener can still win.
        // Important listeners L1 (not merging) then L2 (merging) return L2, while L1 alone returns
        // L1.
        for (; parent != null; parent = parent.child) {

            if ((parent.kindSet & mask) != 0) {
                BaseNode acc = parent;
                ItemVector res = null;
                while (acc != null) {

                    if (acc instanceof SignalListener) {

                        SignalListener geometry = (SignalListener) acc;

                        if (geometry.isImportantForBounds()) {
                            if (geometry.shouldMergeDescendants()) {
                                return geometry;
                            }
                            if (geometrySource == null) {
                                geometrySource = geometry;
                            }
                        }
                    } else if ((acc.kindSet & mask) != 0 && acc instanceof AggregateNode) {

                        BaseNode delegate = ((AggregateNode) acc).firstDelegate;

                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {

                            if ((delegate.kindSet & mask) != 0) {
                                if (++count == 1) {
                                    acc = delegate;
                                } else {
                                    if (res == null) {
                                        res = new ItemVector(new BaseNode[16]);
                                    }
                                    if (acc != null) {
                                        res.add(acc);
                                        acc = null;
                                    }
                                    res.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    acc = DateTimeUtils.getLastNode(res);
                }
            }
            if ((parent.aggregateChildKindSet & mask) == 0) {
                break;
            }
        }

        return geometrySource;
    }

    /**
     * Bounds of the hit node relative to its root, taken through localBoundsOf. Returns
     * Rect4f.ZERO when there is no hit node or its tail is not attached.
     */
    @NonNull
    public final Rect4f hitPathLayout() {
        LayoutCoordinator geometry = this.findHitNode();

        if (geometry != null) {
            if (!geometry.getTail().isAttached) {
                geometry = null;
            }
            if (geometry != null) {
                return LayoutUtils.findRoot(geometry).localBoundsOf(geometry, true);
            }
        }

        return Rect4f.ZERO;
    }

    /**
     * Uses the same guard as hitPathLayout, but the rectangle comes from LayoutUtils.boundsInRoot.
     */
    @NonNull
    public final Rect4f hitPathBounds() {
        LayoutCoordinator geometry = this.findHitNode();
        if (geometry != null) {
            if (!geometry.getTail().isAttached) {
                geometry = null;
            }
            if (geometry != null) {
                return LayoutUtils.boundsInRoot(geometry);
            }
        }
        return Rect4f.ZERO;
    }

    /**
     * A clearing state hides all children, returning EmptyList.INSTANCE, unless ignoreClearing is
     * set. Hit-chain roots return their flattened subtree and never get group children, because
     * groups is not used on that path. Other holders return their direct children, plus group
     * children when groups is true.
     */
    @NonNull
    public final List<BoundsHolder> collectHitChildren(boolean ignoreClearing, boolean groups) {

        if (ignoreClearing || !this.modifierState.isClearing) {

            ArrayList<BoundsHolder> result = new ArrayList<>();

            boolean needsPropagation = this.isInHitChain();

            if (needsPropagation) {

                ArrayList<BoundsHolder> target = new ArrayList<>();

                // On this path result is only scratch space; target is what gets returned.
                this.collectChildrenRecursive(result, target);
                return target;
            } else {
                return this.collectAndRecord(result, groups);
            }
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * For a hit-chain root, returns the object copy() gave, with the states of non-root
     * descendants merged in, so mergeFrom is never applied to this.modifierState. Otherwise
     * returns the stored state object itself.
     */
    @NonNull
    public final SignalEvent getModifierState() {
        SignalEvent result;
        if (this.isInHitChain()) {

            SignalEvent copy = this.modifierState.copy();

            BoundsHolder acc = this;
            ArrayList<BoundsHolder> remeasurbles = new ArrayList<>();
            acc.collectPropagated(remeasurbles, copy);
            result = copy;
        } else {
            result = this.modifierState;
        }
        return result;
    }

    /**
     * With includeSelf, the merging-ancestor search runs first. The search for an ancestor with
     * the 0x8 kind runs when that search finds nothing or includeSelf is off. Null is returned
     * when both come up empty; a found ancestor is wrapped with this holder's includeSelf.
     */
    @Nullable
    public final BoundsHolder findParentNode() {
        BoundsHolder parent = this.parentChain;
        if (parent == null) {
            FocusModifier parentOuterLayoutNode = null;

            // nearest ancestor that merges its descendants
            if (this.includeSelf) {

                for (FocusModifier curr = this.coordinator.getParent(); curr != null; curr = curr.getParent()) {

                    SignalEvent item = curr.getCollapsedState();

                    if (item != null && item.isMerging) {
                        parentOuterLayoutNode = curr;
                        break;
                    }
                }
            }

            // otherwise the nearest ancestor with semantics
            if (parentOuterLayoutNode == null) {

                for (FocusModifier curr = this.coordinator.getParent(); curr != null; curr = curr.getParent()) {

                    if (curr.nodes.has(0x8)) {
                        parentOuterLayoutNode = curr;
                        break;
                    }
                }

                if (parentOuterLayoutNode == null) {
                    return null;
                }
            }

            parent = BitIndex.createHolder(parentOuterLayoutNode, this.includeSelf);
        }

        return parent;
    }

    /**
     * The stored state with nothing merged, unlike what getModifierState returns for hit-chain
     * roots.
     */
    @NonNull
    public final SignalEvent getModifierStateNode() {
        return this.modifierState;
    }

    /**
     * True only when includeSelf is set and the state is merging; createChild holders therefore
     * never qualify.
     */
    public final boolean isInHitChain() {
        boolean inChain;
        if (this.includeSelf && this.modifierState.isMerging) {
            inChain = true;
        } else {
            inChain = false;
        }
        return inChain;
    }

    /**
     * False for synthetic holders and for holders that list any children through
     * collectAncestors(0x4); that call counts group children, and a clearing state yields none.
     * Otherwise true only when no ancestor's collapsed state is merging. Unlike findParentNode,
     * this ancestor check ignores includeSelf.
     */
    public final boolean hasNoOtherHits() {
        boolean noHits = true;
        if (!this.isAggregated && collectAncestors(0x4, this).isEmpty()) {

            FocusModifier candidate = this.coordinator.getParent();

            FocusModifier current;
            while (true) {

                if (candidate == null) {
                    current = null;
                    break;
                }

                SignalEvent parentState = candidate.getCollapsedState();

                if (parentState != null && parentState.isMerging) {
                    current = candidate;
                    break;
                }

                candidate = candidate.getParent();
            }

            if (current != null) {
                noHits = false;
            }

            return noHits;
        } else {
            return false;
        }
    }

    /**
     * Folds the states of this holder's descendants into malformedState, stopping at hit-chain
     * children, which are skipped along with their subtrees. A clearing child's own state is still
     * merged, because mergeFrom runs before the recursive call, but its descendants are not,
     * because that call returns at once. Uses geometryHolders as shared scratch space, as
     * collectChildrenRecursive does.
     */
    public final void collectPropagated(ArrayList<BoundsHolder> geometryHolders,
                                        SignalEvent malformedState) {

        if (!this.modifierState.isClearing) {

            int oldSize = geometryHolders.size();
            this.collectAndRecord(geometryHolders, false);

            int newSize = geometryHolders.size();

            BoundsHolder remeasurableI;
            for (int index = oldSize; index < newSize; index++) {

                remeasurableI = (BoundsHolder) geometryHolders.get(index);

                if (remeasurableI.isInHitChain()) {
                    continue;
                }

                malformedState.mergeFrom(remeasurableI.modifierState);
                remeasurableI.collectPropagated(geometryHolders, malformedState);
            }
        }
    }

    /**
     * Appends this holder's direct children to geometryHolders and returns that same list;
     * synthetic holders add nothing and return EmptyList.INSTANCE instead. The isEmpty checks look
     * at the whole list, so entries present before this call count too.
     */
    @NonNull
    public final List<BoundsHolder> collectAndRecord(@NonNull ArrayList<BoundsHolder> geometryHolders,
                                                     boolean includeGroups) {

        if (this.isAggregated) {
            return EmptyList.INSTANCE;
        }

        this.collectHitNodes(this.coordinator, geometryHolders);

        // adds synthetic children for the scope key and the first label
        if (includeGroups) {

            SignalEvent state = this.modifierState;

            DiskCacheStore ver = state.props;

            ScopeKey key = (ScopeKey) ver.get(ModifierKeys.SCOPE);

            // The scope child needs a key, a merging state and at least one child; it is appended
            // at the end.
            if (key != null) {

                if (state.isMerging) {

                    if (!geometryHolders.isEmpty()) {

                        BoundsHolder wrapper = this.createChild(key, new MultiActionLambda(6, key));
                        geometryHolders.add(wrapper);
                    }
                }
            }

            AccessibilityKey labelsKey = ModifierKeys.LABELS;
            // This check runs after the scope child may have been added. The label child is
            // inserted at index 0, so when both are present the order is label, real children,
            // scope.
            if (ver.contains(labelsKey) && !geometryHolders.isEmpty() && state.isMerging) {

                String label = null;
                List labels = (List) ver.get(labelsKey);

                if (labels != null) {
                    // firstOrNull on an empty list gives null, so no label child is added.
                    label = (String) CollectionHelpers.firstOrNull(labels);
                }

                if (label != null) {
                    BoundsHolder labelHolder = this.createChild(null, new LabelLambda(label, 7));
                    geometryHolders.add(0, labelHolder);
                }
            }
        }

        return geometryHolders;
    }
}
