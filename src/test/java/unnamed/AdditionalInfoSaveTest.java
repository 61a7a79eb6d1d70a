/*
 * Runs the additional-info form as an activity, with the driver signed in through SignedInApp. The
 * app is started and signed in before each test, after the logger's trees are cleared, and stopped
 * after each test. One test fills in a typed state and city, saves, and reads the status info back
 * from the activity's result. The other test sets a data callback on the app's service and checks
 * that leaving with Home dismisses the waiting prompt and finishes the form. Both tests put the
 * built args in a bundle under one extra and wrap the bundle with navigate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The additional-info form's own Save with a location the driver types (state, then city), the
 * driver signed in through the stub backend, whose geocoder answers the place lookups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdditionalInfoSaveTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        // The trees are cleared before the app starts, so trees planted by an earlier test do not
        // log into this one.
        AppLogger.trees.clear();
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void saveWithATypedLocationReturnsTheStatusInfo() throws Exception {
        Truck truck = new Truck();
        // The form gets its truck from the args, so the saved info can carry this id and number.
        truck.setTruckId(5L);
        truck.setTruckNumber("T5");
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        args.setEventType(1);
        args.setEventCode(4);
        args.isNoShowTruck = true;
        args.truck = truck;
        Bundle data = new Bundle();
        // The form reads its input from this extra key, and build() produces the parcelable stored
        // there.
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        // navigate wraps the bundle in the intent the app uses to open this form. The last
        // argument is passed through as given.
        Intent intent = navigate("activity-form-additional-info", data, 198);
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        // Idling the main looper lets the form finish the work it posts during start-up before its
        // fields are filled in.
        shadowOf(Looper.getMainLooper()).idle();

        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("TX");
        location.locationTextView.setText("Austin");
        form.getBinding().btnSave.performClick();
        // The save finishes after the click returns, so await keeps checking isFinishing within
        // the limit of 200 it is given.
        await(200, form::isFinishing);

        assertTrue(form.isFinishing());
        // On this save the form sets result code 1188 and puts the status info in the result
        // intent under the model extra.
        assertEquals(1188, shadowOf(form).getResultCode());
        ChangeStatusInfo saved = shadowOf(form).getResultIntent().getParcelableExtra("intent-extra-additional-info-model");
        assertEquals("Austin", saved.city);
        assertEquals("TX", saved.provState);
        // The country is never typed; it is filled in during the save, and here it comes back as
        // US for TX.
        assertEquals("US", saved.country);
        // The event code 4 set in the args comes back on the saved info.
        assertEquals(4, saved.eventCode);
    }

    @Test
    public void homeWithTheServiceBoundResumesTheCounter() throws Exception {
        boolean[] dismissed = {false};
        // The callback is set on the service that SignedInApp bound, so onDismiss records whether
        // the service released the prompt. The other two callbacks do nothing.
        app.service.get().setDataCallback(new PendingPrompt() {
            public void onDismiss() { dismissed[0] = true; }
            public void onTimeChanged(long millis) { }
            public void onStopConfirmed() { }
        });
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        args.setEventType(1);
        args.setEventCode(4);
        Bundle data = new Bundle();
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        ActivityController<AdditionalInfoActivity> window = Robolectric.buildActivity(AdditionalInfoActivity.class, navigate("activity-form-additional-info", data, 198)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Home: the service releases the tracker's waiting prompt, as the broadcast does unbound.
        window.userLeaving();

        assertTrue(dismissed[0]);
        // Besides dismissing the prompt, leaving also finishes the form.
        assertTrue(window.get().isFinishing());
    }
}
