/*
 * Click handler on a truck view model: mode 0 handles shippings, and any other mode handles
 * trailers. It builds a Bundle holding a trailers flag and a JSON object that carries the current
 * list as JSON text, or "[]" when there is none. It then launches a TrailerShippingDialogTask in
 * the view model's coroutine scope.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TrailerShippingClickListener implements View.OnClickListener {

    public final TruckViewModel owner;
    public final int mode;

    public TrailerShippingClickListener(final TruckViewModel owner,
            final int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                // A null view makes the click do nothing.
                if (v != null) {

                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", false);

                    final JsonObject payload = new JsonObject();
                    final TruckTrailerShippingData data = owner.shippingData;
                    final String original;

                    // Null data, a null list or an empty list all fall back to the literal "[]".
                    if (data != null && data.getShippings() != null
                            && owner.shippingData.getShippings().size() > 0) {

                        original = owner.shippingData.getShippingsJson();
                    } else {

                        original = "[]";
                    }

                    // The list JSON is stored as a string property, so the payload holds escaped
                    // JSON inside another object; for example, no shippings give
                    // {"original-shipping-info":"[]"}.
                    payload.addProperty("original-shipping-info", original);
                    bundle.putString("trailer-shipping-bundle-key-input-string", payload.toString());

                    // Task kind 0 goes with the trailers flag false, and the trailer branch passes
                    // kind 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TrailerShippingDialogTask(owner, bundle, null, 0));
                }
                break;
            default:
                if (v != null) {

                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", true);

                    final JsonObject payload = new JsonObject();
                    final TruckTrailerShippingData data = owner.shippingData;
                    final String original;

                    if (data != null && data.getTrailers() != null
                            && owner.shippingData.getTrailers().size() > 0) {

                        original = owner.shippingData.getTrailersJson();
                    } else {

                        original = "[]";
                    }

                    // The trailer branch uses original-trailer-info as its property key.
                    payload.addProperty("original-trailer-info", original);
                    bundle.putString("trailer-shipping-bundle-key-input-string", payload.toString());

                    BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TrailerShippingDialogTask(owner, bundle, null, 1));
                }
                break;
        }
    }
}
