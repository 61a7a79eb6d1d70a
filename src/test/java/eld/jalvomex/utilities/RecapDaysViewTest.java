/*
 * Checks how RecapDaysView turns a list of chart rows into child views, with the view built
 * against the test application and no XML attributes. A day row shows its label and its hours, a
 * restart row shows the app's restart string, and a divider sits between each pair of neighbouring
 * rows. A later empty or null list leaves the rows that were already shown.
 */
package eld.jalvomex.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChartRow;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RecapDaysViewTest {

    /**
     * Builds a day row with only label and value set; every other field keeps its default.
     */
    private static ChartRow day(String label, String value) {
        ChartRow row = new ChartRow();
        row.label = label;
        row.value = value;
        return row;
    }

    /**
     * Builds a row with only isRestart set, so it has no label and no hours.
     */
    private static ChartRow restart() {
        ChartRow row = new ChartRow();
        row.isRestart = true;
        return row;
    }

    private static RecapDaysView view() {
        Context context = RuntimeEnvironment.getApplication();
        // A null AttributeSet builds the view the way code would, with no XML attributes.
        return new RecapDaysView(context, null);
    }

    @Test
    public void recapShowsEachDayWithItsHoursAndTheRestartBetweenDividers() {
        RecapDaysView recap = view();
        // Three rows go in, so children 0, 2 and 4 are the rows and children 1 and 3 are the
        // dividers; the index lookups below depend on this layout.
        recap.setListItem(Arrays.asList(day("Mon", "10:30"), restart(), day("Wed", "4:15")));

        // 3 rows and a divider between each pair of them.
        assertEquals(5, recap.getChildCount());
        ViewGroup monday = (ViewGroup) recap.getChildAt(0);
        assertEquals("Mon", ((TextView) monday.findViewById(R.id.recap_day)).getText().toString());
        assertEquals("10:30", ((TextView) monday.findViewById(R.id.recap_day_hours)).getText().toString());
        TextView restartText = recap.getChildAt(2).findViewById(R.id.restart);
        assertEquals(recap.getContext().getString(R.string.restart), restartText.getText().toString());
        ViewGroup wednesday = (ViewGroup) recap.getChildAt(4);
        assertEquals("4:15", ((TextView) wednesday.findViewById(R.id.recap_day_hours)).getText().toString());
        // Child 1 must exist and must not be a LinearLayout; this is how the test tells the
        // divider apart from a row.
        assertTrue(recap.getChildAt(1) != null && !(recap.getChildAt(1) instanceof LinearLayout));
    }

    @Test
    public void anEmptyOrMissingListKeepsTheRowsShown() {
        RecapDaysView recap = view();
        // Two rows give three children: the two rows and one divider between them.
        recap.setListItem(Arrays.asList(day("Mon", "1:00"), day("Tue", "2:00")));
        List<ChartRow> none = new ArrayList<>();
        // Neither the empty list nor the null below adds or removes children, so the count stays
        // at 3.
        recap.setListItem(none);
        recap.setListItem(null);
        assertEquals(3, recap.getChildCount());
    }
}
