/*
 * LinearLayoutManager whose mode code changes two behaviours: mode 1 turns on predictive item
 * animations and mode 0 turns off vertical scrolling. Every other mode falls back to the
 * superclass for both.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ModeLinearLayoutManager extends LinearLayoutManager
{
    public final int mode;

    public ModeLinearLayoutManager(int mode)
    {
        // LinearLayoutManager(Context) does not use the context; the caller passes none.
        super((Context) null);
        this.mode = mode;
    }

    public boolean supportsPredictiveItemAnimations()
    {
        switch (this.mode)
        {
            case 1:
                return true;
            default:
                return super.supportsPredictiveItemAnimations();
        }
    }

    /**
     * Mode 0 blocks only vertical scrolling; horizontal scrolling still follows the superclass.
     */
    public boolean canScrollVertically()
    {
        switch (this.mode)
        {
            case 0:
                return false;
            default:
                return super.canScrollVertically();
        }
    }
}
