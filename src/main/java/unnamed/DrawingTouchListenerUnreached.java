package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 of DrawingTouchListener, moved out of the merged class with its lines unchanged: a
 * border-crossing direction picker on BorderCrossViewModel. The case is back in
 * DrawingTouchListener (the insert-event form's border-cross tab builds kind 0); this copy is kept
 * as a repeat, out of the build.
 */
final class DrawingTouchListenerUnreached implements View.OnTouchListener {
    public final int caseId;
    public final Object target;

    DrawingTouchListenerUnreached(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.caseId) {
            case 0:
                {
                    BorderCrossViewModel viewModel = (BorderCrossViewModel) this.target;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(v, "view");
                    Intrinsics.checkNotNullParameter(event, "event");
                    Builder builder = new Builder(v.getContext());
                    AlertParams params = (AlertParams) builder.params;
                    params.cancelable = true;
                    // 0 is MotionEvent.ACTION_DOWN and 11 is ACTION_BUTTON_PRESS, and either one
                    // opens the dialog. Returning false lets the view still handle the event.
                    if (ArraysKt.contains(new Integer[]{11, 0}, event.getAction())) {
                        Collection BORDERS_CROSSING = CountryCodes.BORDERS_CROSSING;
                        Intrinsics.checkNotNullExpressionValue(BORDERS_CROSSING, "BORDERS_CROSSING");
                        // toArray(new String[0]) yields a String[], which Java array covariance
                        // lets stand as CharSequence[].
                        CharSequence[] items = (CharSequence[]) BORDERS_CROSSING.toArray(new String[0]);
                        int selectedDirection = viewModel.selectedDirection;
                        BorderSelectionListener listener = new BorderSelectionListener(0, viewModel);
                        params.items = items;
                        params.onClickListener = listener;
                        // The current selectedDirection is shown pre-checked in the single-choice
                        // list.
                        params.checkedItem = selectedDirection;
                        params.isSingleChoice = true;
                        builder.create().show();
                    }
                    return false;
                }
            default:
                return false;
        }
    }
}
