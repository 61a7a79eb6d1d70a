/*
 * Appends an AppendedSemanticsElement, built from the given property block and merge flag, to a
 * modifier chain. Also holds a shared AtomicInteger idCounter that starts at zero.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemantics(Modifier modifier,
                                                 boolean mergeDescendants,
                                                 Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
