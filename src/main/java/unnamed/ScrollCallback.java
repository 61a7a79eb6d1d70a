/*
 * Base for RecyclerView scroll listeners: subclasses must handle scroll deltas, while state
 * changes are ignored by default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback
{
    public abstract void onScrolled(final RecyclerView p0, final int p1, final int p2);
    
    public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
    }
}
