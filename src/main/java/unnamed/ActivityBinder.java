/*
 * Declares one callback that hands a ComponentActivity to an implementation.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityBinder
{
    public void bindActivity(final ComponentActivity componentActivity);
}
