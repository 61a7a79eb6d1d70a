/*
 * Supplies a label for an index, resolved inside composition through the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LabelProvider {
    CharSequence getLabel(int index, Composer composer);
}
