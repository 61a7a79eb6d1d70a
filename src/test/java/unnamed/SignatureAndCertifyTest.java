/*
 * Opens the signature screen through HostActivity, draws on its pad with synthetic touch strokes,
 * and saves from the menu. A three-point stroke must be refused with a dialog and no upload. A
 * thirty-point stroke must reach the stub backend as a PNG part named after the driver, with the
 * screen then finishing. The fixture starts and signs in before each test and stops after it.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The driver signs on the signature screen, and certifies a day's logs, as the main window opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureAndCertifyTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theDriverDrawsAndSavesASignature() throws Exception {
        Intent intent = navigate("activity-form-driver-signature", null, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSignatureFragment screen = (DriverSignatureFragment)
                host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        View root = screen.requireView();
        View pad = root.findViewById(R.id.viewDraw);

        // A dot is no signature: Save warns and sends nothing.
        stroke(pad, 3, 40, 60);
        shadowOf(host).clickMenuItem(R.id.item_save);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getParentFragmentManager().findFragmentByTag("DialogMessage"));
        assertNull(app.backend.signatureOf(app.ann.driverId));

        // A wavy stroke across the pad, then Save: the PNG reaches the backend under Ann's profile id.
        stroke(pad, 30, 80, 120);
        RoutedScreensTest.screenshot(host, "driver-signature");
        shadowOf(host).clickMenuItem(R.id.item_save);
        // Waits for both the upload and the screen finishing.
        await(800, () -> app.backend.signatureOf(app.ann.driverId) != null && host.isFinishing());
        // Decodes the upload body byte for byte, so the file name and the PNG marker can be
        // searched as text.
        String body = new String(app.backend.signatureOf(app.ann.driverId), StandardCharsets.ISO_8859_1);
        assertTrue(body.contains("driver-signature-" + app.ann.driverId + ".png"));
        assertTrue(body.contains("PNG"));
        assertTrue(host.isFinishing());
    }

    /**
     * Dispatches one gesture: the first point is ACTION_DOWN and the last ACTION_UP, each 10 ms
     * after the previous. With one point only a DOWN is sent.
     */
    private static void stroke(View pad, int points, float x0, float y0) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, x0 + i * 12, y0 + (i % 4) * 15, 0);
            pad.dispatchTouchEvent(e);
            // Each event is recycled after dispatch and is not used again.
            e.recycle();
        }
    }
}
