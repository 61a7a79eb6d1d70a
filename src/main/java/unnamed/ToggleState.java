/*
 * Holds one Compose snapshot boolean, starting false, whose writes count as changes only when the
 * new value differs from the old.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ToggleState implements SharedStateHolder {

    public final MutableState flag;

    public ToggleState() {
        flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
