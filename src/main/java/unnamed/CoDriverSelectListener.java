package unnamed;

import android.os.Bundle;

/**
 * Click target of the co-driver history rows (DocumentListAdapter type 1): the screen that opens
 * the picked co-driver's documents.
 */
public interface CoDriverSelectListener {
    void navigate(String screen, Bundle data, Integer requestCode);
}
