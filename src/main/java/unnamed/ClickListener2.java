/*
 * Handles a click in one of four ways, chosen by kind, casting the three object slots to the types
 * that branch expects. Kind 1 builds a catalog order from a bottom sheet's form and queues it
 * through the listener's view model. Kind 4 toggles a defect row and keeps the adapter's selected
 * list and callback in step. Kind 6 queues a fuel-card lookup built from the typed digits and the
 * current settings. Any other kind treats the slots as a photo picker adapter, view holder and
 * URI. A slot of the wrong type throws ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetFuelCardNumberRequest;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes which types first, second and third must hold.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickListener2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        String string = null;
        switch (kind) {
            case 1:
                CatalogProductBottomSheet catalogProductBottomSheet = (CatalogProductBottomSheet) this.first;
                CatalogBottomSheetBinding catalogOrderBinding = (CatalogBottomSheetBinding) this.second;
                CatalogProductDTO.CatalogProducts catalogProducts = (CatalogProductDTO.CatalogProducts) this.third;
                // Without a listener the click does nothing, and the sheet stays open.
                if (catalogProductBottomSheet.listener != null) {
                    CatalogProductDTO.AddCatalogOrderRequest addCatalogOrderRequest = new CatalogProductDTO.AddCatalogOrderRequest();
                    String valueOf = String.valueOf(((AppCompatEditText) catalogOrderBinding.firstNameField).getText());
                    String valueOf2 = String.valueOf(((AppCompatEditText) catalogOrderBinding.lastNameField).getText());
                    String valueOf3 = String.valueOf(((AppCompatEditText) catalogOrderBinding.phoneNumberField).getText());
                    String valueOf4 = String.valueOf(((AppCompatEditText) catalogOrderBinding.emailField).getText());
                    String valueOf5 = String.valueOf(((AppCompatEditText) catalogOrderBinding.descriptionField).getText());
                    // The five field texts are read as strings, and an empty field gives an empty
                    // string. If update returns null, nothing is sent and the sheet stays open.
                    CatalogProductDTO.AddCatalogOrderRequest update = addCatalogOrderRequest.update(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, catalogProducts);
                    if (update != null) {
                        CatalogProductsFragment catalogFragment = catalogProductBottomSheet.listener;
                        Intrinsics.checkNotNull(catalogFragment);
                        DependencyHolder dependencies = catalogFragment.getViewModel().getLazyValue();
                        // The order state is set to loading before the request is queued, so
                        // observers see the pending state before any response reaches the
                        // Asn1Writer callback.
                        MutableStateFlow orderState = dependencies.fourthState;
                        UiState loading = UiState.loading();
                        orderState.setValue(loading);
                        dependencies.getCatalogService().addCatalogOrder(update).enqueue(new Asn1Writer(22, dependencies));
                        // The sheet closes right after queuing and does not wait for the response.
                        catalogProductBottomSheet.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                DefectViewHolder defectViewHolder = (DefectViewHolder) this.first;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.second;
                // The adapter's extra slot holds the callback, which may be null. Its helper slot
                // holds the list of selected defects, which this branch edits in place.
                DefectCallback defectCallback = (DefectCallback) multiTypeAdapter.getExtra();
                ArrayList arrayList = (ArrayList) multiTypeAdapter.getHelper();
                IndividualDefectsModel individualDefectsModel = (IndividualDefectsModel) this.third;
                CompoundButton checkBox = (AppCompatCheckBox) defectViewHolder.binding.innerView;
                // The row click flips the checkbox itself. The new checked state then decides
                // whether the defect is added to or removed from the selection.
                checkBox.setChecked(!checkBox.isChecked());
                if (((AppCompatCheckBox) defectViewHolder.binding.innerView).isChecked()) {
                    arrayList.add(individualDefectsModel);
                    if (defectCallback != null) {
                        defectCallback.onDefectSelected(individualDefectsModel.getName());
                        return;
                    }
                    return;
                }
                // ArrayList.remove(Object) drops only the first equal element, so a model added
                // twice keeps one copy.
                arrayList.remove(individualDefectsModel);
                if (defectCallback != null) {
                    defectCallback.onDefectDeselected(individualDefectsModel.getName());
                    return;
                }
                return;
            case 6:
                FuelControlFragment resultCallback = (FuelControlFragment) this.first;
                EditText editText = (EditText) this.second;
                TextView textView = (TextView) this.third;
                // A null field skips the request entirely.
                if (editText != null) {
                    try {
                        if (editText.getText() != null) {
                            SettingsVal.Truck truck = AppSettings.truck;
                            // The org and driver IDs come from the inactive driver, and the truck
                            // key and coordinates come from the truck.
                            SettingsVal.Driver inactiveDriver = AppSettings.getInactiveDriver();
                            Location lastLocation = AppSettings.lastLocation;
                            String lastCardDigits = editText.getText().toString();
                            Long orgId = inactiveDriver.getOrgId();
                            Long truckKey = truck.getTruckKey();
                            Long driverId = inactiveDriver.getDriverId();
                            String latestLatitude = truck.getLatestLatitude();
                            String latestLongitude = truck.getLatestLongitude();
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("lastCardDigits", lastCardDigits);
                            // Null IDs are left out of the JSON rather than written as null.
                            if (orgId != null) {
                                requestJson.put("orgId", orgId);
                            }
                            if (truckKey != null) {
                                requestJson.put("truckId", truckKey);
                            }
                            if (driverId != null) {
                                requestJson.put("driverId", driverId);
                            }
                            // A non-empty truck coordinate is sent as a string. Otherwise the last
                            // device location's double is sent. For example, a latestLatitude of
                            // "" falls back to lastLocation.getLatitude(). A null lastLocation at
                            // this point throws, and the catch below handles it.
                            if (latestLatitude != null && !latestLatitude.isEmpty()) {
                                requestJson.put("latitude", latestLatitude);
                            } else {
                                requestJson.put("latitude", lastLocation.getLatitude());
                            }
                            if (latestLongitude != null && !latestLongitude.isEmpty()) {
                                requestJson.put("longitude", latestLongitude);
                            } else {
                                requestJson.put("longitude", lastLocation.getLongitude());
                            }
                            // The JSON goes to the server as one string inside the request object.
                            // The reply is handled by a TaggedHolder with tag 15 that receives the
                            // fragment and the text view.
                            GetFuelCardNumberRequest fuelCardRequest = new GetFuelCardNumberRequest(requestJson.toString());
                            ((QueueApi) AppContainer.createApi(false, true).create(QueueApi.class)).fetchFuelCardNumber(fuelCardRequest).enqueue(new TaggedHolder(15, resultCallback, textView, false));
                        }
                    } catch (Exception e10) {
                        // Any exception while building or queuing the request, such as a
                        // JSONException or a missing setting, is recorded to Crashlytics and
                        // swallowed, so the click shows nothing.
                        FirebaseCrashlytics.getInstance().recordException(e10);
                    }
                }
                return;
            default:
                PhotoPickerAdapter photoPickerAdapter = (PhotoPickerAdapter) this.first;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.second;
                Uri uri2 = (Uri) this.third;
                // The multiple-choice flag must already hold a value, because checkNotNull throws
                // on null.
                Object value = photoPickerAdapter.isMultipleChoiceEnabled.getValue();
                Intrinsics.checkNotNull(value);
                // In multiple-choice mode the secondary view is shown and the adapter toggles this
                // URI's selection without publishing anything.
                if (((Boolean) value).booleanValue()) {
                    ((ImageView) ((PhotoPickerViewHolder) viewHolder).binding.secondaryView).setVisibility(View.VISIBLE);
                    photoPickerAdapter.toggleSelection((PhotoPickerViewHolder) viewHolder, uri2);
                    return;
                } else {
                    ((ImageView) ((PhotoPickerViewHolder) viewHolder).binding.secondaryView).setVisibility(View.GONE);
                    // In single-choice mode each click appends the URI and publishes right away.
                    ArrayList arrayList2 = photoPickerAdapter.selectedUris;
                    if (arrayList2 != null) {
                        // If selectedUris is null, the URI is not stored, but a LocationData
                        // carrying the null list is still posted.
                        arrayList2.add(uri2);
                    }
                    photoPickerAdapter.callbackLiveData.setValue(new LocationData("one photo chosen", null, photoPickerAdapter.selectedUris));
                    return;
                }
        }
    }
}
