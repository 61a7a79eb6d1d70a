package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ModeLinearLayoutManager extends LinearLayoutManager
{
    public final int mode;

    public ModeLinearLayoutManager(int mode)
    {
        this.mode = mode;
        super();
    }

    /**
     * Mode 1 forces true; every other mode defers to super.
     */
    public boolean P0()
    {
        switch (this.mode)
        {
            case 1:
                return true;
            default:
                return super.P0();
        }
    }

    /**
     * Mode 0 forces false; every other mode defers to super.
     */
    public boolean p()
    {
        switch (this.mode)
        {
            case 0:
                return false;
            default:
                return super.p();
        }
    }
}
