/*
 * Static typed getters that pull Parcelable values, lists and extras out of Bundles and Intents by
 * fixed string keys, each passing the expected class to the class-checked getParcelable,
 * getParcelableArrayList or getParcelableExtra overload. A getter returns null when the key is
 * absent, the stored value is null, or the value is not of the requested class, so callers must
 * handle null. The key strings must match the ones used when the bundle or intent was filled.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.EditorBoundsInfo;

import com.jalvomex.messenger.database.entity.Contact;

import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;

import java.util.ArrayList;

public abstract class BundleCompat {

    public static Object getKeyEvent(Bundle bundle) {
        return bundle.getParcelable("key-event", EldEvent.class);
    }

    public static Object getOriginalResult(Bundle bundle) {
        return bundle.getParcelable("key-result-original", EldEvent.class);
    }

    public static Object getResult(Bundle bundle) {
        return bundle.getParcelable("key-result", EldEvent.class);
    }

    public static Object getEditBorderCrossingEvent(Bundle bundle) {
        return bundle.getParcelable("key-edit-bc-event", BorderCrossingEvent.class);
    }

    public static Object getEditEldEvent(Bundle bundle) {
        return bundle.getParcelable("key-edit-eld-event", EldEvent.class);
    }

    public static Object getSecondDialogEldEvent(Bundle intent) {
        return intent.getParcelable("DIALOG_BUNDLE_2", EldEvent.class);
    }

    public static Object getDialogEldEvent(Bundle intent) {
        return intent.getParcelable("DIALOG_BUNDLE_1", EldEvent.class);
    }

    public static Object getDialogIfta(Bundle arguments) {
        // Uses the same DIALOG_BUNDLE_1 key as getDialogEldEvent but asks for Ifta, so a bundle
        // holding an EldEvent there yields null here; callers must pick the getter that matches
        // what was stored.
        return arguments.getParcelable("DIALOG_BUNDLE_1", Ifta.class);
    }

    public static ArrayList getAdditionalEvents(Bundle intent) {
        // Yields an ArrayList of EldEvent, or null if no list is stored under the key.
        return intent.getParcelableArrayList("additional-events", EldEvent.class);
    }

    public static Object getRemoveBorderCrossing(Bundle arguments) {
        return arguments.getParcelable("REMOVE_BORDER_CROSSING", BorderCrossingEvent.class);
    }

    public static Object getRemoveInspectionReport(Bundle arguments) {
        return arguments.getParcelable("REMOVE_INSPECTION_REPORT", InspectionReport.class);
    }

    public static ArrayList getCheckedContacts(Bundle bundle) {
        return bundle.getParcelableArrayList("KEY_SAVE_CHECKED_ITEMS", Contact.class);
    }

    public static Object getLoadItem(Intent intent) {
        return intent.getParcelableExtra("load_item", LoadBoard.class);
    }

    public static Object getLoadMessageType(Intent intent) {
        return intent.getParcelableExtra("load_message_type", MessageAdviser.class);
    }

    public static Object getHeaders(Intent intent) {
        return intent.getParcelableExtra("headers", HeaderData.class);
    }

    public static Object getPushForDriver(Intent intent) {
        return intent.getParcelableExtra("push_for_driver", PushNotification.class);
    }

    public static Object getNetworkInfo(Bundle bundle) {
        return bundle.getParcelable("networkInfo", NetworkInfo.class);
    }

    public static Object getSuperState(Bundle bundle) {
        // Parcelable.class accepts any Parcelable stored under superState, without a narrower type
        // check.
        return bundle.getParcelable("superState", Parcelable.class);
    }

    public static Object getDialogPayload(Bundle bundle) {
        // Object.class accepts whatever sits under DIALOG_BUNDLE_1, unlike the EldEvent and Ifta
        // getters on the same key.
        return bundle.getParcelable("DIALOG_BUNDLE_1", Object.class);
    }

    public static EditorBoundsInfo.Builder getEditorBoundsInfoBuilder() {
        // Builds a fresh builder on each call and reads no bundle.
        return new EditorBoundsInfo.Builder();
    }
}
