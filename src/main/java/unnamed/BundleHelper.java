/*
 * Stateless static helpers that read typed values from Bundles and Parcels through the
 * class-checked overloads, build single-line BoringLayouts, and register back callbacks. Each
 * getter passes a fixed key and an expected class, and returns the value raw or as Object for the
 * caller to cast. getBoringMetrics and createBoringLayout both pass true for fallback line
 * spacing, so metrics measured by one match the layout built by the other.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.Nullable;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.io.Serializable;
import java.util.ArrayList;

abstract public class BundleHelper {

    /**
     * Returns null when the bundle has no list under this key; elements are read as Contact.
     */
    @Nullable
    static public ArrayList getCheckedContacts(Bundle bundle) {
        return bundle.getParcelableArrayList("checkedContacts", Contact.class);
    }

    @Nullable
    static public Object getEventInfo(Bundle bundle) {
        return bundle.getParcelable("event-info-service", EldEvent.class);
    }

    /**
     * Passing null metrics makes isBoring allocate a new Metrics object; null comes back when the
     * text cannot be laid out as a single boring line.
     */
    @Nullable
    static public BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(
                text,
                paint,
                textDir,
                true,
                (BoringLayout.Metrics) null
        );
    }

    static public BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0.0 keep line height at the font's own metrics, and the
        // final true matches the fallback spacing used in getBoringMetrics.
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0f,
                0.0f,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                true
        );
    }

    static public OnBackInvokedCallback asBackCallback(@Nullable Object callback) {
        // Unchecked cast: null passes through, and any other object that is not a callback raises
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    @Nullable
    static public Serializable getScenarioChangeStatus(Bundle bundle) {
        return bundle.getSerializable("scenario-change-status", ScenarioChangeStatus.class);
    }

    @Nullable
    static public Object getScrollPosition(Bundle bundle) {
        return bundle.getParcelable("scrollPosition", Parcelable.class);
    }

    @Nullable
    static public Object readEldEvent(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, EldEvent.class);
    }

    @Nullable
    static public ArrayList getFilesPaths(Bundle bundle) {
        return bundle.getParcelableArrayList("filesPathsTag", Uri.class);
    }

    static public void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // Overlay priority puts this callback ahead of callbacks registered at default priority on
        // the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    @Nullable
    static public Object getCurrentSession(Bundle bundle) {
        return bundle.getParcelable("currentSession", Session.class);
    }

    @Nullable
    static public Object readLocationDescription(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(
                classLoader,
                LocationDescriptionResponse.class
        );
    }

    @Nullable
    static public ArrayList getMessagesList(Bundle bundle) {
        return bundle.getParcelableArrayList("messagesList", Message.class);
    }

    @Nullable
    static public Object getTruck(Bundle bundle) {
        return bundle.getParcelable("DIALOG_BUNDLE_1", Truck.class);
    }

}
