/*
 * Modifier node that stores the current controller as the horizontal alignment in layout parent
 * data.
 */
package unnamed;

public final class ControllerStateSaver extends ModifierNode implements Transformer {
    public AlignmentValue controller;

    @Override
    public final Object transform(Density density, Object obj) {
        LayoutParentData parentData;
        // Incoming LayoutParentData is reused and changed in place; a new one is created only when
        // the input is null or of another type.
        if (obj instanceof LayoutParentData) {
            parentData = (LayoutParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        AlignmentValue c = this.controller;
        parentData.alignment = new HorizontalCrossAxisAlignment(c);
        return parentData;
    }
}
