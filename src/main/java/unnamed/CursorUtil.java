package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import eld.jalvomex.activityforms.host.HostActivity;
import kotlin.jvm.functions.Function1;

/**
 * Intents that open one screen of the host activity: HostActivity opens the screen named in the
 * _UPDATE_FRAGMENT extra of an _UPDATE intent on its first create. Also hands a spinner's picks to
 * a form's handler.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static Intent createScreenIntent(Context context, String screen) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.setAction("_UPDATE");
        intent.putExtra("_UPDATE_FRAGMENT", screen);
        return intent;
    }

    /** Calls onItem with the item of the spinner's adapter each time one is selected. */
    public static void bindSpinnerListener(Function1 onItem, Spinner spinner) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onItem.invoke(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing picked: the form keeps the value it has.
            }
        });
    }
}
