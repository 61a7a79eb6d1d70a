/*
 * Turns a click on a checkable row into an updated certification selection. The click toggles the
 * row's position in the holder's selection and redraws the row. When the payload selection has a
 * writer, the string items at the checked positions are collected. Each item that names a group is
 * mapped to a copy of that group's list. The map goes to the host fragment's certification model,
 * and the fragment's hasSelection flag is set from it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of OnClickDispatcher with their lines unchanged: the kind-1 constructor and case 1. The
 * program constructs OnClickDispatcher with kind 0 (FormFragment) and kind 2 (the indicator rows of
 * UnidentifiedListAdapter), not kind 1; this case uses classes and members no file here holds
 * (SelectionState, HostCallback, CertificationFragment.viewModel/viewState). Kept as a repeat, out
 * of the build.
 */
public final class OnClickDispatcherUnreached implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    /**
     * Only this constructor exists and it always sets kind 1, so onClick always takes case 1.
     */
    public OnClickDispatcherUnreached(CheckableViewHolder holder, int index, SelectionState selection) {
        this.kind = 1;
        this.target = holder;
        this.position = index;
        this.payload = selection;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 1: {
                CheckableViewHolder holder = (CheckableViewHolder) this.target;
                int index = this.position;
                SelectionState selection = (SelectionState) this.payload;
                Intrinsics.checkNotNullParameter(it, "v");

                SelectionState holderSelection = holder.selection;
                // A checked position is deleted rather than set to false, so size() counts only
                // checked positions.
                if (!holderSelection.checkedPositions.get(index)) {
                    holderSelection.checkedPositions.put(index, true);
                } else {
                    holderSelection.checkedPositions.delete(index);
                }

                int checkedCount = holderSelection.checkedPositions.size();
                int itemIndex = 0;
                // The row is drawn checked only when this position is now in the checked set.
                CheckableViewHolder.applyCheckedState(it, checkedCount > 0 && holderSelection.checkedPositions.get(index));
                HostCallback writer = selection.writer;
                HashMap groups = selection.groups;
                // Without a writer, only the row is toggled and the certification model keeps its
                // previous selection.
                if (writer != null) {
                    HashMap selectedItems = new HashMap<>();
                    ArrayList arrayList = new ArrayList<>();
                    if (selection.checkedPositions.size() > 0) {
                        int count = selection.checkedPositions.size();
                        for (int pos = 0; pos < count; pos++) {
                            // Checked positions beyond the end of items are skipped; for example,
                            // a checked key of 5 with 3 items adds nothing.
                            if (selection.items.size() > selection.checkedPositions.keyAt(pos)) {
                                arrayList.add(selection.items.get(selection.checkedPositions.keyAt(pos)));
                            }
                        }
                    }

                    int size = arrayList.size();
                    while (itemIndex < size) {
                        Object item = arrayList.get(itemIndex);
                        itemIndex++;
                        String key = (String) item;
                        // An item with no group is left out, and a group whose stored list is null
                        // maps to an empty list.
                        if (groups.keySet().contains(key)) {
                            List group = (List) groups.get(key);
                            selectedItems.put(key, group != null ? ListUtils.toMutableList(group) : new ArrayList<>());
                        }
                    }

                    CertificationFragment fragment = (CertificationFragment) writer.host;
                    CertificationModel eventModel = fragment.viewModel().certificationModel;
                    eventModel.getClass();
                    eventModel.checkedEvents = selectedItems;
                    // The flag follows the map, so it stays false when every checked item lacks a
                    // group.
                    fragment.viewState().state.hasSelection = !selectedItems.isEmpty();
                }
                return;
            }
        }
    }
}
