package unnamed;

import android.view.View;

/**
 * Receives the taps on the log editor's rows (LogEditorAdapter): the plain tap on a row
 * (ClickActionListener kinds 16 and 17), the long press on a row (ItemLongClickListener) and the
 * tap on a row's edit control (LogRowClickListener). The kind numbers tell which row type fired.
 */
public interface LogRowListener {

    void onItemClick(View view, DisplayItem item);

    void onItemLongClick(View view, DisplayItem item, int kind);

    void onItemEditClick(View view, DisplayItem item, int kind);
}
