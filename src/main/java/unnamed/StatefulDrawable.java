/*
 * MaterialShapeDrawable that always reports itself as stateful, so views hand it their drawable
 * state changes.
 */
package unnamed;

public final class StatefulDrawable extends MaterialShapeDrawable {

    public StatefulDrawable(DrawableState drawableState) {
        super(drawableState);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
