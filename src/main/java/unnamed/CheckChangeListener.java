package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

/**
 * The data-transfer screen's list toggle in carrier-edits mode: the first button shows the
 * carrier's event requests (first container), the second the edit and option requests (third
 * container); the select-all boxes and buttons then follow the shown lists. pickedByUser is the
 * flag that the toggles' clicks set.
 */
public final class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TransferEventsFragment fragment;
    public final Ref.BooleanRef pickedByUser;

    public CheckChangeListener(TransferEventsFragment fragment, Ref.BooleanRef pickedByUser) {
        this.fragment = fragment;
        this.pickedByUser = pickedByUser;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SelectionScreenBinding binding = this.fragment.binding;
        boolean events = checkedId == binding.firstRadioButton.getId();
        binding.firstContainer.setVisibility(events ? View.VISIBLE : View.GONE);
        binding.thirdContainer.setVisibility(events ? View.GONE : View.VISIBLE);
        this.fragment.updateSelectAllState();
    }
}
