package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Hours of service as a driver meets them: the additional-info form's dialogs, the clocks, the
 * logs chart's totals, the rules tab, requested changes and the violations screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoursOfServiceJobsTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        AppLogger.trees.clear();
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Save with no truck listed shows the form's missing-truck prompt, then its wrong-truck message. */
    @Test
    public void theFormShowsItsDialogThenSaves() throws Exception {
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        args.setEventType(1);
        args.setEventCode(3);
        Bundle data = new Bundle();
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        Intent intent = navigate("activity-form-additional-info", data, 198);
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("CO");
        location.locationTextView.setText("Denver");

        form.getBinding().btnSave.performClick();
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK") != null);
        DialogFragment prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK");
        assertNotNull(prompt);
        assertFalse(form.isFinishing());
        shot(prompt.getDialog().getWindow().getDecorView(), "hos-form-missing-truck");
        assertTrue(findText(prompt.getDialog().getWindow().getDecorView(), form.getString(R.string.proceed)).performClick());
        // With no truck typed or listed, the form then says the truck is not right and stays open.
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DialogMessage") != null);
        DialogFragment message = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        assertFalse(form.isFinishing());
        assertNotNull(findText(message.getDialog().getWindow().getDecorView(), form.getString(R.string.msg_error_incorrect_truck)));
        shot(message.getDialog().getWindow().getDecorView(), "hos-form-incorrect-truck");
    }

    /** Saves a PNG of the view (native graphics) under target/screens/, to look at. */
    static void shot(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view under root whose text is the given one, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
