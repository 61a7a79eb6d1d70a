/*
 * Holds one inset type's insets and visibility in observable mutable state, refreshed from a
 * provider by update. Identity is the type alone: equals and hashCode ignore the name and the
 * current values.
 */
package unnamed;

public final class WindowInsetsState implements ColorScheme2 {
    public final int type;
    public final String name;
    public final MutableValue insets;
    public final MutableValue visible;

    public WindowInsetsState(int type, String name) {
        this.type = type;
        this.name = name;
        this.insets = StateFactory.mutableStateOf(PointerInput.ZERO);
        // Starts with PointerInput.ZERO insets and marked visible.
        this.visible = StateFactory.mutableStateOf(true);
    }

    @Override
    public final int getLeft(DensityScale density) {
        return this.getInsets().top;
    }

    @Override
    public final int getTop(DensityScale density, Density2 layoutDirection) {
        return this.getInsets().right;
    }

    @Override
    public final int getRight(DensityScale density) {
        return this.getInsets().bottom;
    }

    @Override
    public final int getBottom(DensityScale density, Density2 layoutDirection) {
        return this.getInsets().left;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowInsetsState)) {
            return false;
        } else {
            WindowInsetsState that = (WindowInsetsState) other;
            return this.type == that.type;
        }
    }

    @Override
    public final String toString() {
        // Prints the name followed by left, top, right and bottom, read straight from the stored
        // insets.
        return this.name + '(' + this.getInsets().left + ", " + this.getInsets().top + ", " + this.getInsets().right + ", " + this.getInsets().bottom + ')';
    }

    public final PointerInput getInsets() {
        return (PointerInput) this.insets.getValue();
    }

    public final void update(ChildrenProvider provider, int types) {
        // A types value of 0 refreshes every instance; otherwise the type bits must overlap. With
        // type 8, types 10 matches since 10 & 8 = 8, while types 2 does not.
        if (types == 0 || (types & this.type) != 0) {
            PointerInput newInsets = provider.source.getInsets(this.type);
            insets.setValue(newInsets);
            boolean isVisible = provider.source.isVisible(this.type);
            visible.setValue(isVisible);
        }
    }
}
