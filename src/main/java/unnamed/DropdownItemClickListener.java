/*
 * Routes a dropdown item click to one of three targets chosen by mode. Mode 1 fills an
 * AutoCompleteField from the chosen item, forwards the click to the field's own listener and
 * closes its popup. Mode 0 selects the row in a DropdownPopup's list, re-clicks it and dismisses
 * the popup. Any other mode passes only the position to a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;

    public final int mode;

    public DropdownItemClickListener(int i, Object popup) {
        this.mode = i;
        this.target = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 1:
            {
                AutoCompleteField field = (AutoCompleteField) target;
                DropdownPopupWindow dropdownPopupWindow = field.popupWindow;

                // A negative position names no row, so the text comes from the popup list's
                // current selection, or from null when the popup is not showing; the false
                // argument goes to setText along with it.
                field.setText(
                        AutoCompleteField.convertSelection(
                                field,
                                position < 0 ?
                                        (!dropdownPopupWindow.popup.isShowing() ? null : dropdownPopupWindow.listView.getSelectedItem()) :
                                        field.getAdapter().getItem(position)
                        ),
                        false
                );

                AdapterView.OnItemClickListener onItemClickListener = field.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // Fall back to the popup's current selection when the click carries no usable item
                    if (view == null || position < 0) {
                        view = !dropdownPopupWindow.popup.isShowing() ? null : dropdownPopupWindow.listView.getSelectedView();
                        position = !dropdownPopupWindow.popup.isShowing() ? -1 : dropdownPopupWindow.listView.getSelectedItemPosition();
                        // With the popup hidden, the listener gets a null view, position -1 and id
                        // Long.MIN_VALUE.
                        id = !dropdownPopupWindow.popup.isShowing() ? Long.MIN_VALUE : dropdownPopupWindow.listView.getSelectedItemId();
                    }
                    // The listener is told the click came from the popup's list view, not from the
                    // adapter view passed in.
                    onItemClickListener.onItemClick(dropdownPopupWindow.listView, view, position, id);
                }
                // Dismissing comes after every isShowing check above, so those checks still see
                // the popup in its open state.
                dropdownPopupWindow.dismiss();
                break;
            }
            case 0:
            {
                DropdownPopup popup =  (DropdownPopup) target;
                popup.listView.setSelection(position);

                AdapterView adapterView2 = popup.listView;
                // performItemClick runs only when the list has its own listener, and the row id
                // comes from the popup's adapter.
                if (adapterView2.getOnItemClickListener() != null) {
                    popup.listView.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                ((DropdownPopup) target).dismiss();

                break;
            }
            // The SearchView receives only the position; the view and id are not passed on.
            default:
            {
                ((SearchView) target).n(position);
                break;
            }
        }
    }
}
