/*
 * A coroutine body with four variants, chosen by index, that apply values emitted for the IFTA
 * screen to the activity's views and view model. create copies the receiver with the same index,
 * or 3 for any index outside 0 to 2, and stores the emitted value in result. invokeSuspend then
 * casts that value per variant: an IftaModel for 0 and 1, a UiState for 2 and a Boolean for the
 * rest. Variant 1 fills the form's spinners, region adapter and amount inputs and records the
 * session id. Variant 0 hides the notice view, variant 2 drives the receipt image and loading
 * dialogs, and the default variant toggles the save button. No branch returns COROUTINE_SUSPENDED,
 * so invoke always returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.ifta.IftaActivity;
import eld.jalvomex.database.entity.Ifta;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import kotlinx.coroutines.CoroutineScope;

public final class IftaStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value handed to create. invokeSuspend reads its data from here, while its own parameter
     * only carries the resumption outcome that throwOnFailure checks.
     */
    public Object result;

    public final IftaActivity activity;

    /**
     * Variant selector: 0, 1, 2, or 3 for the Boolean variant.
     */
    public final int index;

    /**
     * caseNumber picks the variant. The lifecycle provider and scope are not read by
     * invokeSuspend; create only copies them forward.
     */
    public IftaStateUpdater(LifecycleProvider lifecycleProvider, CoroutineScope coroutineScope, Continuation continuation, IftaActivity iftaActivity, int caseNumber) {
        super(2, continuation);
        this.index = caseNumber;
        this.dataSource = lifecycleProvider;
        this.activity = iftaActivity;
        this.scope = coroutineScope;
    }

    /**
     * All four branches are identical: each creates a copy carrying obj as its result, runs it
     * with Unit and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        final Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 1:
                IftaStateUpdater iftaStateUpdater = (IftaStateUpdater) create(obj, continuation);
                Unit unit = Unit.INSTANCE;
                iftaStateUpdater.invokeSuspend(unit);
                return unit;
            case 2:
                IftaStateUpdater iftaStateUpdater5 = (IftaStateUpdater) create(obj, continuation);
                Unit unit5 = Unit.INSTANCE;
                iftaStateUpdater5.invokeSuspend(unit5);
                return unit5;
            default:
                IftaStateUpdater iftaStateUpdater6 = (IftaStateUpdater) create(obj, continuation);
                Unit unit6 = Unit.INSTANCE;
                iftaStateUpdater6.invokeSuspend(unit6);
                return unit6;
            case 0:
                IftaStateUpdater iftaStateUpdater0 = (IftaStateUpdater) create(obj, continuation);
                Unit unit0 = Unit.INSTANCE;
                iftaStateUpdater0.invokeSuspend(unit0);
                return unit0;
        }
    }

    /**
     * Every call returns a new instance, so each emitted value gets its own result field. The
     * default branch sets index to 3, so an index outside 0 to 2 becomes the Boolean variant.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        switch (index) {
            case 1:
                final IftaActivity iftaActivity = activity;
                IftaStateUpdater iftaStateUpdater = new IftaStateUpdater(
                        dataSource,
        scope,
                        continuation,
                        iftaActivity,
                        1
                );
                iftaStateUpdater.result = obj;
                return iftaStateUpdater;
            case 2:
                final IftaActivity iftaActivity2 = activity;
                IftaStateUpdater iftaStateUpdater2 = new IftaStateUpdater(
                        dataSource,
        scope,
                        continuation,
                        iftaActivity2,
                        2
                );
                iftaStateUpdater2.result = obj;
                return iftaStateUpdater2;
            default:
                final IftaActivity iftaActivity3 = activity;
                IftaStateUpdater iftaStateUpdater3 = new IftaStateUpdater(
                        dataSource,
        scope,
                        continuation,
                        iftaActivity3,
                        3
                );
                iftaStateUpdater3.result = obj;
                return iftaStateUpdater3;
            case 0:
                final IftaActivity iftaActivity4 = activity;
                IftaStateUpdater iftaStateUpdater4 = new IftaStateUpdater(
                        dataSource,
        scope,
                        continuation,
                        iftaActivity4,
                        0
                );
                iftaStateUpdater4.result = obj;
                return iftaStateUpdater4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string2;
        Unit unit = Unit.INSTANCE;
        final IftaActivity iftaActivity = activity;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (index) {
            case 1:
                Object obj4 = result;

                ResultKt.throwOnFailure(obj);
                final IftaModel iftaModel = (IftaModel) obj4;
                // When the model reports an empty driver, nothing on the form is touched.
                if (!iftaModel.isDriverEmpty()) {
                    final Long id = iftaModel.iftaCurrent.getId();
                    // A null id is stored in the static lastSessionId as -1.
                    IftaActivity.lastSessionId = id != null ? id.longValue() : -1L;
                    final IftaBinding binding = iftaActivity.getBinding();
                    // When codeOperation is 2, the cancel and save buttons are hidden and the form
                    // layout is passed to disableViews.
                    if (iftaModel.codeOperation == 2) {
                        binding.cancelButton.setVisibility(View.GONE);
                        binding.saveButton.setVisibility(View.GONE);
                        IftaActivity.disableViews(binding.formLayout);
                    }
                    final AdapterView truckSpinner = binding.truckSpinner;
                    final AppCompatSpinner spinner = binding.regionSpinner;
                    truckSpinner.setSelection(iftaModel.selectedTruck);
                    binding.countrySpinner.setSelection(iftaModel.selectedCountry);
                    // Country index 0 labels the region field with the state text; any other index
                    // uses the province text.
                    binding.regionLabel.setText(iftaModel.selectedCountry == 0 ? R.string.state_colon : R.string.province_colon);
                    // The region list depends on the model, so a new adapter is built from its
                    // regions and set before selectedRegion is applied, because a selection refers
                    // to the adapter's items.
                    final ArrayAdapter arrayAdapter = new ArrayAdapter(iftaActivity, R.layout.spinner_item_outlined, iftaModel.regions);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(arrayAdapter);
                    spinner.setSelection(iftaModel.selectedRegion);
                    binding.vendorSpinner.setSelection(iftaModel.selectedVendor);
                    binding.fuelSpinner.setSelection(iftaModel.selectedFuelType);
                    binding.volumeSpinner.setSelection(iftaModel.selectedVolume);
                    binding.currencySpinner.setSelection(iftaModel.selectedCurrency);
                    final Ifta ifta = iftaModel.iftaCurrent;
                    final TextView purchaseGallons = binding.totalInput;
                    // A null or negative amount shows the empty-string resource instead of a
                    // number. For example, a price of -1.0 fails the > -1.0 test and shows blank,
                    // while 0.0 shows "0.0"; volume and price per unit follow the same rule.
                    if (ifta.getPrice() != null && ifta.getPrice() > -1.0) {
                        string2 = String.valueOf(ifta.getPrice());
                    } else {
                        string2 = iftaActivity.getString(R.string.empty_string);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    }
                    purchaseGallons.setText(string2);
                    final TextView volumeGallons = binding.quantityInput;
                    if (ifta.getVolume() != null && ifta.getVolume() > -1.0) {
                        string2 = String.valueOf(ifta.getVolume().doubleValue());
                    } else {
                        string2 = iftaActivity.getString(R.string.empty_string);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    }
                    volumeGallons.setText(string2);
                    final TextView costPerGallon = binding.priceInput;
                    if (ifta.getPricePerUnit() != null && ifta.getPricePerUnit() > -1.0) {
                        string2 = String.valueOf(ifta.getPricePerUnit());
                    } else {
                        string2 = iftaActivity.getString(R.string.empty_string);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    }
                    costPerGallon.setText(string2);
                }
                return unit;
            case 2:
                Object obj6 = result;

                ResultKt.throwOnFailure(obj);
                final UiState uiState2 = (UiState) obj6;
                // By branch, ordinal 0 carries image data, 1 an error and 2 a loading state; any
                // other ordinal changes nothing.
                final int ordinal = uiState2.status.ordinal();
                Object glideModel = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            iftaActivity.getViewModel().showDialog("DIALOG_TAG_LOADING", null);
                        }
                    } else {
                        // On error, the loading dialog is closed and the message is shown both in
                        // an error dialog and in the status text. The stored image is cleared, and
                        // the image view is hidden behind the status layout with its progress bar
                        // gone.
                        iftaActivity.getViewModel().showDialog("DIALOG_TAG_HIDE_LOADING", null);
                        final String errorText = uiState2.getMessage(iftaActivity);
                        final Bundle message1 = new Bundle();
                        message1.putString("DIALOG_BUNDLE_1", errorText);
                        iftaActivity.getViewModel().showDialog("DIALOG_TAG_ERROR_MESSAGE", message1);
                        iftaActivity.getViewModel().clearImage();
                        iftaActivity.getBinding().receiptImage.setVisibility(View.INVISIBLE);
                        iftaActivity.getBinding().statusLayout.setVisibility(View.VISIBLE);
                        iftaActivity.getBinding().loadingProgress.setVisibility(View.GONE);
                        iftaActivity.getBinding().statusText.setText(errorText);
                    }
                } else {
                    iftaActivity.getViewModel().showDialog("DIALOG_TAG_HIDE_LOADING", null);
                    // data holds the image location as a String. When it is null there is no
                    // image, so the image view is shown, the status layout is hidden and the
                    // stored image is cleared.
                    Object message = uiState2.data;
                    if (message != null) {
                        final String string4 = (String) message;
                        final IftaBinding binding2 = iftaActivity.getBinding();
                        // Remote addresses are loaded through a URL model, anything else as a plain path
                        if (StringsKt.startsWith(string4, "http", false)) {
                            glideModel = new GlideUrl(string4);
                        }
                        // While the request runs, the image stays hidden and the progress bar and
                        // loading text show. The ImageListener receives the location and the
                        // binding for handling the outcome.
                        binding2.receiptImage.setVisibility(View.INVISIBLE);
                        binding2.statusLayout.setVisibility(View.VISIBLE);
                        iftaActivity.getBinding().loadingProgress.setVisibility(View.VISIBLE);
                        // The request below turns off Glide's disk cache for this load and scales
                        // the image with fitCenter.
                        iftaActivity.getBinding().statusText.setText(R.string.loading);
                        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.get(iftaActivity).getRequestManagerRetriever().get(iftaActivity).asDrawable().load(glideModel == null ? string4 : glideModel).diskCacheStrategy(DiskCacheStrategy.NONE)).fitCenter()).listener(new ImageListener(string4, iftaActivity, binding2)).into(binding2.receiptImage);
                    } else {

                        iftaActivity.getBinding().receiptImage.setVisibility(View.VISIBLE);
                        iftaActivity.getBinding().statusLayout.setVisibility(View.GONE);
                        iftaActivity.getViewModel().clearImage();
                    }
                }
                return unit;
            default:
                Object obj2 = result;

                ResultKt.throwOnFailure(obj);
                // The emitted Boolean directly sets whether save is enabled; a null value would
                // fail when unboxed.
                final boolean enabled = ((Boolean) obj2).booleanValue();
                iftaActivity.getBinding().saveButton.setEnabled(enabled);
                return unit;
            case 0:
                Object obj9 = result;

                ResultKt.throwOnFailure(obj);
                final IftaModel iftaModel2 = (IftaModel) obj9;

                // The notice view is hidden only when a driver is present and codeOperation is 2;
                // otherwise its visibility is left as it was.
                if (!iftaModel2.isDriverEmpty() && iftaModel2.codeOperation == 2) {
                    ((TextView) activity.getBinding().noticeLayout.innerView).setVisibility(View.GONE);
                }
                return unit;
        }
    }

    /**
     * Only passed on to the copies built by create.
     */
    public final LifecycleProvider dataSource;

    /**
     * Only passed on to the copies built by create.
     */
    public final CoroutineScope scope;

}
