/*
 * Supplies default window-inset behaviour: most queries return PointerInput.NONE or the wrapped
 * ChildrenProvider, the setters and applyToView do nothing, and isVisible returns true. The
 * mandatory gesture, tappable and stable-ignoring-IME getters all route through getSystemInsets,
 * so a subclass that overrides that one method changes all of them. Equality and hashing are built
 * from the overridable getters, so they follow whatever a subclass reports.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsImpl {
    public static final ChildrenProvider CONSUMED;

    public final ChildrenProvider insets;

    // Fully consumed insets, built with the builder for the running API level.
    static {
        int sdk = Build.VERSION.SDK_INT;
        // The builder comes from the highest API threshold that is met; for example, SDK 33 skips
        // 34 and uses InsetsBuilder31. Its result then passes through getInsets, getStableInsets
        // and consumeSystemInsets, and the outcome is stored in CONSUMED.
        CONSUMED = (sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new InsetsBuilder31() : sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase()).build().impl
                .getInsets().impl.getStableInsets().impl.consumeSystemInsets();
    }

    public void applyToView(View view) {
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public ChildrenProvider getInsets() {
        return this.insets;
    }

    public PointerInput getInsetsForType(int i) {
        return PointerInput.NONE;
    }

    public PointerInput getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public PointerInput getMaxInsets(int i) {
        // The check tests one bit, so any type mask that includes the value 8 is rejected even
        // when other bits are set; for example, 9 (8 | 1) throws.
        if ((i & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return PointerInput.NONE;
    }

    public ChildrenProvider getStableInsets() {
        return this.insets;
    }

    public ChildrenProvider consumeSystemInsets() {
        return this.insets;
    }

    public PointerInput getStableInsetsIgnoringIme() {
        return getSystemInsets();
    }

    public PointerInput getSystemGestureInsetsCopy() {
        return PointerInput.NONE;
    }

    public PointerInput getSystemInsets() {
        return PointerInput.NONE;
    }

    public PointerInput getTappableElementInsets() {
        return getSystemInsets();
    }

    /**
     * The four offsets are ignored, and the shared CONSUMED instance is returned for every input.
     */
    public ChildrenProvider inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void onWindowInsetsChanged(ChildrenProvider childrenProvider) {
    }

    public void setInsetsArray(PointerInput[] pointerInputArr) {
    }

    public void setRootInsets(ChildrenProvider childrenProvider) {
    }

    public void setStableInsets(PointerInput pointerInput) {
    }

    public void setSystemInsets(PointerInput pointerInput) {
    }

    public void setVisibility(int i) {
    }

    public InsetsImpl(ChildrenProvider childrenProvider) {
        this.insets = childrenProvider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl insetsImpl = (InsetsImpl) obj;
        // Only the consumed and round flags, the system insets, the gesture insets and the display
        // cutout are compared; the stable insets and the wrapped ChildrenProvider play no part.
        return isConsumed() == insetsImpl.isConsumed() && isRound() == insetsImpl.isRound() && Objects.equals(getSystemInsets(), insetsImpl.getSystemInsets()) && Objects.equals(getSystemGestureInsetsCopy(), insetsImpl.getSystemGestureInsetsCopy()) && Objects.equals(getDisplayCutout(), insetsImpl.getDisplayCutout());
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return Objects.hash(new Object[]{Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemInsets(), getSystemGestureInsetsCopy(), getDisplayCutout()});
    }
}
