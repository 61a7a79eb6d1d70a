/*
 * Solver rule that derives one side of a widget from a ratio. addSolverRules ties the rule's
 * variable to the widget's start or end anchor on one axis and links it both ways to that axis's
 * start and end nodes. applyRatio then sets the variable from its first dependency times the
 * ratio, and updateDimension copies the result into the widget's resolved width or height.
 */
package unnamed;

public final class RatioConstraintRule extends SolverRule {

    /**
     * Links in both directions: the argument becomes a dependent of this rule's variable, and the
     * variable is added to the argument's dependencies.
     */
    public final void addDependency(xq2 node) {
        xq2 self = super.variable;
        self.dependents.add(node);
        node.dependencies.add(self);
    }

    @Override
    public final void updateDimension() {
        TreeNode2 owner = super.widget;
        // A ratioDimension of 1 selects width; any other value selects height, matching the axis
        // chosen in addSolverRules.
        int dimension = ((kf4) owner).ratioDimension;
        xq2 node = super.variable;
        if (dimension == 1) {
            owner.resolvedWidth = node.value;
        } else {
            owner.resolvedHeight = node.value;
        }
    }

    @Override
    public final void resetSolver() {
        variable.reset();
    }

    @Override
    public final boolean canResolve() {
        return false;
    }

    @Override
    public final void applyRatio(Chainable chainable) {
        xq2 node = super.variable;
        // Acts only when the variable is already resolved and not marked invalid.
        if (!node.resolved || node.invalid) {
            return;
        }
        // addSolverRules adds the chosen anchor to the variable's dependencies first, so index 0
        // is that anchor. Adding 0.5 before the int cast rounds halves up for positive results: a
        // target of 101 with ratio 0.5 gives 50.5, plus 0.5 is 51.0, so the result is 51.
        xq2 target = (xq2) node.dependencies.get(0);
        kf4 ratioWidget = (kf4) widget;
        node.resolve((int) (target.value * ratioWidget.ratio + 0.5F));
    }

    @Override
    public final void addSolverRules() {
        TreeNode2 owner = super.widget;
        kf4 ratioWidget = (kf4) owner;
        int startMargin = ratioWidget.startMargin;
        int endMargin = ratioWidget.endMargin;
        int dimension = ratioWidget.ratioDimension;
        xq2 node = super.variable;
        if (dimension == 1) {
            // -1 marks an unset margin. A start margin gives a positive offset from the start
            // anchor; failing that, an end margin gives a negative offset from the end anchor;
            // with neither set, the variable is marked fixed on the end anchor and no offset is
            // set here.
            if (startMargin != -1) {
                node.dependencies.add(owner.anchors.horizontal.start);
                super.widget.anchors.horizontal.start.dependents.add(node);
                node.offset = startMargin;
            } else if (endMargin != -1) {
                node.dependencies.add(owner.anchors.horizontal.end);
                super.widget.anchors.horizontal.end.dependents.add(node);
                node.offset = -endMargin;
            } else {
                node.fixed = true;
                node.dependencies.add(owner.anchors.horizontal.end);
                super.widget.anchors.horizontal.end.dependents.add(node);
            }
            this.addDependency(super.widget.horizontal.start);
            this.addDependency(super.widget.horizontal.end);
        } else {
            // The same three cases as the horizontal branch, applied to the vertical anchors.
            if (startMargin != -1) {
                node.dependencies.add(owner.anchors.vertical.start);
                super.widget.anchors.vertical.start.dependents.add(node);
                node.offset = startMargin;
            } else if (endMargin != -1) {
                node.dependencies.add(owner.anchors.vertical.end);
                super.widget.anchors.vertical.end.dependents.add(node);
                node.offset = -endMargin;
            } else {
                node.fixed = true;
                node.dependencies.add(owner.anchors.vertical.end);
                super.widget.anchors.vertical.end.dependents.add(node);
            }
            this.addDependency(super.widget.vertical.start);
            this.addDependency(super.widget.vertical.end);
        }
    }

    public RatioConstraintRule(TreeNode2 widget) {
        super(widget);
    }
}
