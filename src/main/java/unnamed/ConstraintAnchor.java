/*
 * Models one anchor of a layout node and its link to another node's anchor. connect checks the
 * pair with isValidConnection, stores target and margins, and adds this anchor to the target's
 * dependents set; reset removes it again, which keeps both sides in step. getMarginOrGone picks a
 * margin from both owners' visibility, and addToSolver hands the owners of dependents on to be
 * collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public final int type;
    public final TreeNode2 owner;
    /**
     * The anchor this one is attached to; null means unconnected, as isConnected reports.
     */
    public ConstraintAnchor target;
    public SolverVariable solverVariable;
    public int margin = 0;
    /**
     * Used instead of margin when the target's owner has visibility 8; Integer.MIN_VALUE means
     * unset.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public int finalValue;
    public boolean hasFinalValue;
    /**
     * Anchors that target this one; the set is created on the first connect and set back to null
     * when the last dependent detaches.
     */
    public HashSet dependents = null;

    public ConstraintAnchor(TreeNode2 owner1, int type1) {
        this.owner = owner1;
        this.type = type1;
    }

    public final void connect(ConstraintAnchor to, int margin) {
        connect(to, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target clears the anchor and still reports success. forceConnection skips
     * isValidConnection; a rejected pair returns false and leaves every field untouched.
     */
    public final boolean connect(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        }
        if (forceConnection || isValidConnection(target)) {
            this.target = target;
            if (target.dependents == null) {
                target.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
        return false;
    }

    /**
     * Passes each dependent's owner to CharIterators.collectDependents with the same index, group
     * and list; with no dependents nothing is added.
     */
    public final void addToSolver(int i, AnchorGroup group, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor constraintAnchor = (ConstraintAnchor) it.next();
                TreeNode2 treeNode2 = constraintAnchor.owner;
                CharIterators.collectDependents(treeNode2, i, arrayList, group);
            }
        }
    }

    /**
     * Returns 0 until setFinalValue runs, and again after reset.
     */
    public final int getFinalValue() {
        if (!this.hasFinalValue) {
            return 0;
        }
        return this.finalValue;
    }

    /**
     * Example: margin 16 and goneMargin 4 give 4 when the target's owner has visibility 8, and 16
     * otherwise. If this anchor's own owner has visibility 8, the result is 0 in every case.
     */
    public final int getMarginOrGone() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.margin;
    }

    // Returns the owner's anchor on the opposite side, or null for anchors without one.
    public final ConstraintAnchor getAnchor() {
        int B = EventTypeUtils.ordinal(this.type);
        TreeNode2 theme1 = this.owner;
        // Ordinals outside 0 to 8 throw an AssertionError.
        switch (B) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return theme1.rightAnchor;
            case 2:
                return theme1.bottomAnchor;
            case 3:
                return theme1.leftAnchor;
            case 4:
                return theme1.topAnchor;
            default:
                throw new AssertionError(ListUtil.typeName(this.type));
        }
    }

    /**
     * Stops at the first dependent whose owner's opposite anchor is connected; no dependents gives
     * false.
     */
    public final boolean hasConnectedDependent() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (ConstraintAnchor constraintAnchor : (HashSet<ConstraintAnchor>) hashSet) {
            if (constraintAnchor.getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Two anchors of the same type are valid, except type 6, which needs both owners to have a
     * baseline. Otherwise this anchor's ordinal decides. Ordinals 0, 7 and 8 accept nothing.
     * Ordinals 1 and 3 accept types 2 or 4, plus 8 when the target owner is a GuidelineNode.
     * Ordinals 2 and 4 accept types 3 or 5, plus 9 on a GuidelineNode. Ordinal 5 rejects types 2
     * and 4, and ordinal 6 rejects types 6, 8 and 9.
     */
    public final boolean isValidConnection(ConstraintAnchor to) {
        if (to == null) {
            return false;
        }
        TreeNode2 theme1 = to.owner;
        int a = to.type;
        int theme2 = this.type;
        if (a != theme2) {
            int B = EventTypeUtils.ordinal(theme2);
            switch (B) {
                case 0:
                case 7:
                case 8:
                    return false;
                case 1:
                case 3:
                    boolean z = a == 2 || a == 4;
                    if (theme1 instanceof GuidelineNode) {
                        if (!z && a != 8) {
                            return false;
                        }
                    } else {
                        return z;
                    }
                    break;
                case 2:
                case 4:
                    boolean z2 = a == 3 || a == 5;
                    if (theme1 instanceof GuidelineNode) {
                        if (!z2 && a != 9) {
                            return false;
                        }
                    } else {
                        return z2;
                    }
                    break;
                case 5:
                    if (!(a == 2 || a == 4)) {
                        break;
                    }
                    return false;
                case 6:
                    if (a != 6 && a != 8 && a != 9) {
                        break;
                    }
                    return false;
                default:
                    throw new AssertionError(ListUtil.typeName(theme2));
            }
        } else {
            if (theme2 != 6) {
                return true;
            }
            return this.owner.hasBaseline && theme1.hasBaseline;
        }
        return true;
    }

    /**
     * Leaves the target's dependents, dropping that set once it is empty, then clears its own
     * dependents, links, margins and final value.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null && constraintAnchor.dependents != null) {
            constraintAnchor.dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    /**
     * Resets an existing SolverVariable for reuse instead of allocating another one.
     */
    public final void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public final void setFinalValue(int finalValue) {
        this.finalValue = finalValue;
        this.hasFinalValue = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + ListUtil.typeName(this.type);
    }
}
