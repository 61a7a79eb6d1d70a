/*
 * Value holder that pairs an optional View with a Bundle, with equality, hashing and a string form
 * over both fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SnackBarData {
    public final Bundle bundle;
    public final View view;

    public SnackBarData(View view, int i, Bundle bundle) {
        // Bit 2 of i drops the view: with i = 2 the view is null whatever was passed, and with i =
        // 0 it is kept.
        this.view = (i & 2) != 0 ? null : view;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SnackBarData)) {
                return false;
            }
            SnackBarData snackBarData = (SnackBarData) obj;
            // view is compared null-safely, while bundle is dereferenced, so a null bundle throws.
            if (!Intrinsics.areEqual(this.view, snackBarData.view) || !this.bundle.equals(snackBarData.bundle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        View view = this.view;
        // With a null view the hash is just bundle.hashCode(); otherwise view.hashCode() * 31 is
        // added to it.
        return this.bundle.hashCode() + ((view == null ? 0 : view.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SnackBar(type=0, view=" + this.view + ", bundle=" + this.bundle + ")";
    }
}
