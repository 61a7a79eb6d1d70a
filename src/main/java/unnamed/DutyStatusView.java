package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Base of the duty-status views: the figure shown, the busy spin and the status callback. */
public abstract class DutyStatusView extends View {
    /** True while a status change is being processed; the view then takes no taps. */
    public boolean inSpin;

    public DutyStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void setDrawFigure(int figure);

    public abstract void setViewCallBackListener(ViewCallBackListener callBackListener);

    public abstract void setAllowUseYardMoveStatus(boolean yardMove);

    public abstract void setAllowUsePCStatus(boolean parkingBrake);
}
