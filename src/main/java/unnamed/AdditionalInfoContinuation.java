/*
 * Reacts to values emitted by the additional-info view model and turns each one into UI work on
 * the activity. That work includes closing the activity with a result, opening or dismissing
 * dialogs, and filling the location view, the shipping contact rows and the truck spinner or
 * field. One class serves eleven handlers: caseIndex picks the handler, create copies that index
 * and the emitted value into a fresh instance, and invoke runs invokeSuspend on it at once. No
 * handler suspends, so each call finishes before returning Unit. Several handlers, after acting,
 * launch an EventsSyncCoroutine in the view model's scope with a number that differs per handler.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Handles one of the activity's observed view-model values; caseIndex selects which one.
public final class AdditionalInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value emitted for this run; create stores it and invokeSuspend casts it to the type its
     * case expects. Each emission gets a fresh instance through create, so successive emissions
     * never share this field.
     */
    public Object resultValue;
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 9 each have their own
     * branch; any other value falls to the default branch, and create then rebuilds the instance
     * with 10, which lands in that same default branch.
     */
    public final int caseIndex;
    /**
     * Target of every UI change, and the source of the view model and view binding that the
     * handlers use.
     */
    public final AdditionalInfoActivity activity;

    /**
     * The 2 passed to SuspendLambda is the lambda's arity: the emitted value plus the
     * continuation.
     */
    public AdditionalInfoContinuation(AdditionalInfoActivity activity, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.activity = activity;
    }

    /**
     * Builds the instance that actually runs: a new object with the same activity and case,
     * carrying the emitted value in resultValue. The branches differ only in the index they pass,
     * so a new handler needs a matching branch here, in invoke and in invokeSuspend, all with the
     * same number.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                AdditionalInfoContinuation request = new AdditionalInfoContinuation(activity, continuation, 0);
                request.resultValue = value;
                return request;
            case 1:
                AdditionalInfoContinuation request2 = new AdditionalInfoContinuation(activity, continuation, 1);
                request2.resultValue = value;
                return request2;
            case 2:
                AdditionalInfoContinuation request3 = new AdditionalInfoContinuation(activity, continuation, 2);
                request3.resultValue = value;
                return request3;
            case 3:
                AdditionalInfoContinuation request4 = new AdditionalInfoContinuation(activity, continuation, 3);
                request4.resultValue = value;
                return request4;
            case 4:
                AdditionalInfoContinuation pairRequest = new AdditionalInfoContinuation(activity, continuation, 4);
                pairRequest.resultValue = value;
                return pairRequest;
            case 5:
                AdditionalInfoContinuation request5 = new AdditionalInfoContinuation(activity, continuation, 5);
                request5.resultValue = value;
                return request5;
            case 6:
                AdditionalInfoContinuation request6 = new AdditionalInfoContinuation(activity, continuation, 6);
                request6.resultValue = value;
                return request6;
            case 7:
                AdditionalInfoContinuation request7 = new AdditionalInfoContinuation(activity, continuation, 7);
                request7.resultValue = value;
                return request7;
            case 8:
                AdditionalInfoContinuation request8 = new AdditionalInfoContinuation(activity, continuation, 8);
                request8.resultValue = value;
                return request8;
            case 9:
                AdditionalInfoContinuation request9 = new AdditionalInfoContinuation(activity, continuation, 9);
                request9.resultValue = value;
                return request9;
            // Any index outside 0 to 9 becomes 10 here; for example, an instance built with 12
            // yields a copy with 10, and both reach the default handler in invokeSuspend.
            default:
                AdditionalInfoContinuation request10 = new AdditionalInfoContinuation(activity, continuation, 10);
                request10.resultValue = value;
                return request10;
        }
    }

    /**
     * Casts the emitted value to its case's type, so a value of another type fails with
     * ClassCastException before any UI work. The types are UiState for 0 to 3, 9 and default,
     * Pair2 for 4, LocationDescriptionResponse for 5, Bundle for 6, String for 7 and List for 8.
     * It then runs invokeSuspend directly with Unit as the resumed result and returns Unit without
     * suspending.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseIndex) {
            case 0:
                AdditionalInfoContinuation request = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                request.invokeSuspend(unit);
                return unit;
            case 1:
                AdditionalInfoContinuation request2 = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                request2.invokeSuspend(unit2);
                return unit2;
            case 2:
                AdditionalInfoContinuation request3 = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                request3.invokeSuspend(unit3);
                return unit3;
            case 3:
                AdditionalInfoContinuation request4 = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                request4.invokeSuspend(unit4);
                return unit4;
            case 4:
                AdditionalInfoContinuation pairRequest = (AdditionalInfoContinuation) create((Pair2) value, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                pairRequest.invokeSuspend(unit5);
                return unit5;
            case 5:
                AdditionalInfoContinuation locationRequest = (AdditionalInfoContinuation) create((LocationDescriptionResponse) value, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                locationRequest.invokeSuspend(unit6);
                return unit6;
            case 6:
                AdditionalInfoContinuation request5 = (AdditionalInfoContinuation) create((Bundle) value, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                request5.invokeSuspend(unit7);
                return unit7;
            case 7:
                AdditionalInfoContinuation request6 = (AdditionalInfoContinuation) create((String) value, (Continuation) continuation);
                Unit unit8 = Unit.INSTANCE;
                request6.invokeSuspend(unit8);
                return unit8;
            case 8:
                AdditionalInfoContinuation request7 = (AdditionalInfoContinuation) create((List) value, (Continuation) continuation);
                Unit unit9 = Unit.INSTANCE;
                request7.invokeSuspend(unit9);
                return unit9;
            case 9:
                AdditionalInfoContinuation request8 = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit10 = Unit.INSTANCE;
                request8.invokeSuspend(unit10);
                return unit10;
            default:
                AdditionalInfoContinuation request9 = (AdditionalInfoContinuation) create((UiState) value, (Continuation) continuation);
                Unit unit11 = Unit.INSTANCE;
                request9.invokeSuspend(unit11);
                return unit11;
        }
    }

    /**
     * Runs the selected handler on resultValue. Each branch first rethrows a failed resumption
     * result through throwOnFailure, then acts only when its guard holds; in every case the method
     * returns Unit, never the suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        int DEFAULT_RESULT_CODE;
        switch (caseIndex) {
            case 0:
                // Case 0 dereferences the state without a null check, so the emitted state must be
                // non-null. Only a SUCCESS state closes the activity; its data, when present,
                // pairs an integer result code with the Intent to return.
                UiState state = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (state.status == ResourceStatus.SUCCESS) {
                    Pair2 pair = (Pair2) state.data ;
                    if (pair != null) {
                        activity.setResult(((Number) pair.first).intValue(), (Intent) pair.second);
                    }
                    // finish runs even when the data pair is null; the activity then closes
                    // without this handler setting a result.
                    activity.finish();
                    DEFAULT_RESULT_CODE = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                    AdditionalInfoViewModel viewModel = activity.getViewModel();
                    // After finishing, this launches a view-model job in the view model's scope
                    // with event 9; the trailing 3 leaves the two null arguments at their
                    // defaults. Event numbers differ per case, so keep each case paired with its
                    // own number.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new EventsSyncCoroutine(viewModel, null, 9));
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                UiState state2 = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Success returns result code 1 with no Intent and closes the activity; any other
                // status leaves the activity open.
                if (state2.status == ResourceStatus.SUCCESS) {
                    activity.setResult(1);
                    activity.finish();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                UiState state3 = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlike most handlers, case 2 accepts a null state, and it branches on the status
                // ordinal rather than comparing against a constant.
                if (state3 != null) {
                    // Ordinal 0 closes the activity, 1 shows a warning dialog, 2 shows a progress
                    // indicator, and any other ordinal does nothing. The mapping follows the
                    // declaration order of the status enum, so reordering its constants changes
                    // what happens here.
                    int ordinal = state3.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                activity.showProgress(activity.getString(R.string.loading), false, false);
                            }
                        } else {
                            // The options and progress dialogs are dismissed first, so of the
                            // three only the warning stays open.
                            activity.dismissOptionsDialog();
                            activity.dismissDialogByTag("DialogProgress");
                            activity.showMessageWithOptions(
                                    activity.getString(R.string.warning),
                                    activity.getString(R.string.fuel_purchase_receipt_not_sent),
                                    "DIALOG_NAME_IFTA_NOT_SAVED", true
                            );
                        }
                    } else {
                        // Both dialogs are cleared before the result is set; the returned Intent
                        // is whatever the model holds in intentSave at this moment.
                        activity.dismissDialogByTag("DialogProgress");
                        activity.dismissOptionsDialog();
                        activity.setResult(1188, activity.getViewModel().model.intentSave);
                        activity.finish();
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                UiState locationState = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Requires a non-null state, which is dereferenced directly. On SUCCESS, the data
                // pair holds two coordinate strings.
                if (locationState.status == ResourceStatus.SUCCESS) {
                    Pair2 pair2 = (Pair2) locationState.data ;
                    if (pair2 != null) {
                        String firstCoordinate = (String) pair2.first;
                        String secondCoordinate = (String) pair2.second;
                        // Both strings must be non-null and non-empty. A non-numeric string still
                        // passes this check, and Double.parseDouble then throws
                        // NumberFormatException.
                        if (firstCoordinate != null && firstCoordinate.length() != 0 && secondCoordinate != null && secondCoordinate.length() != 0) {
                            int DEFAULT_RESULT_CODE2 = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                            MultiLineLocation multiLineLocation = activity.getBinding().locationView;
                            double secondNumber = Double.parseDouble(secondCoordinate);
                            double firstNumber = Double.parseDouble(firstCoordinate);
                            // The view is first bound to a new, empty LocationDescriptionResponse
                            // and then given the coordinates with the pair swapped. For the pair
                            // ("40.1", "-75.2"), the call is setCoordinates(-75.2, 40.1).
                            multiLineLocation.bindLocation(new LocationDescriptionResponse());
                            multiLineLocation.model.setCoordinates(secondNumber, firstNumber);
                        }
                    }
                    // Event 17 is launched for every SUCCESS state in this case, whether or not
                    // coordinates were applied above.
                    DEFAULT_RESULT_CODE = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                    AdditionalInfoViewModel additionalInfoViewModel2 = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(additionalInfoViewModel2),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new EventsSyncCoroutine(additionalInfoViewModel2, null, 17));
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                // Case 4 expects a non-null pair whose elements are CharSequence or null. The
                // first element fills the fifth text view and toggles the third layout; the second
                // element fills the fourth text view and toggles the second layout.
                Pair2 pair3 = (Pair2) resultValue ;
                CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                int DEFAULT_RESULT_CODE3 = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                ContactSelectBinding contactSelectBinding = this.activity.getBinding().shippingLayout;
                Object firstValue = pair3.first;
                Object secondValue = pair3.second;
                // A non-empty value shows its text, makes the layout's primary image visible and
                // hides its secondary text. Null or empty clears the text and swaps the
                // visibility, so after this step exactly one of the two views is visible.
                if (firstValue != null && ((CharSequence) firstValue).length() != 0) {
                    ((TextView) contactSelectBinding.fifth).setText((CharSequence) pair3.first);
                    MultiLayoutBinding firstLayout = (MultiLayoutBinding) contactSelectBinding.third;
                    ((ImageView) firstLayout.primaryView).setVisibility(View.VISIBLE);
                    ((TextView) firstLayout.secondaryView).setVisibility(View.GONE);
                } else {
                    ((TextView) contactSelectBinding.fifth).setText("");
                    MultiLayoutBinding firstLayout = (MultiLayoutBinding) contactSelectBinding.third;
                    ((ImageView) firstLayout.primaryView).setVisibility(View.GONE);
                    ((TextView) firstLayout.secondaryView).setVisibility(View.VISIBLE);
                }
                // Same rule for the second element, applied independently: for the pair ("Dock 4",
                // "") the first row shows its image, while the second row shows its secondary text
                // and an empty label.
                if (secondValue != null && ((CharSequence) secondValue).length() != 0) {
                    ((TextView) contactSelectBinding.fourth).setText((CharSequence) secondValue);
                    MultiLayoutBinding secondLayout = (MultiLayoutBinding) contactSelectBinding.second;
                    ((ImageView) secondLayout.primaryView).setVisibility(View.VISIBLE);
                    ((TextView) secondLayout.secondaryView).setVisibility(View.GONE);
                } else {
                    ((TextView) contactSelectBinding.fourth).setText("");
                    MultiLayoutBinding secondLayout = (MultiLayoutBinding) contactSelectBinding.second;
                    ((ImageView) secondLayout.primaryView).setVisibility(View.GONE);
                    ((TextView) secondLayout.secondaryView).setVisibility(View.VISIBLE);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                LocationDescriptionResponse locationDescriptionResponse = (LocationDescriptionResponse) resultValue ;
                CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null location is ignored, so the view keeps whatever it last showed.
                if (locationDescriptionResponse != null) {
                    DEFAULT_RESULT_CODE = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                    activity.getBinding().locationView.bindLocation(locationDescriptionResponse);
                }
                unit = Unit.INSTANCE;
                break;
            case 6:
                Bundle bundle = (Bundle) resultValue ;
                CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null Bundle does nothing; each non-null one opens a new dialog that takes the
                // Bundle as its arguments.
                if (bundle != null) {
                    TrailerShippingDialog fragment = new TrailerShippingDialog();
                    fragment.setArguments(bundle);
                    fragment.show(activity.getSupportFragmentManager(), "DialogTrailerShipping");
                    // The launch comes after show, so event 13 starts only once the dialog has
                    // been handed to the fragment manager.
                    AdditionalInfoViewModel viewModel3 = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new EventsSyncCoroutine(viewModel3, null, 13));
                }
                unit = Unit.INSTANCE;
                break;
            case 7:
                String text = (String) resultValue ;
                CoroutineSingletons coroutineSuspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only a non-empty truck text is applied, and only when the model allows a typed
                // truck. isNoShowTruck must be false, and either isRequireTruck is false or
                // hasOnDutyIrEvent returns true. For example, isNoShowTruck false, isRequireTruck
                // true and no on-duty event skips the update.
                if (text != null && text.length() != 0) {
                    DEFAULT_RESULT_CODE = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                    AdditionalInfoModel additionalInfoModel = activity.getViewModel().model;
                    if (!additionalInfoModel.isNoShowTruck && (!additionalInfoModel.isRequireTruck || additionalInfoModel.hasOnDutyIrEvent())) {
                        ActivityFormAdditionalInfoBinding binding = activity.getBinding() ;
                        // The spinner is hidden and the text field shown, so the text takes the
                        // spinner's place on screen; the field's visibility is changed only when
                        // it is not already VISIBLE.
                        binding.spinnerTruck.setVisibility(View.GONE);
                        TextView textView = binding.etTruckNumber ;
                        if (textView.getVisibility() != View.VISIBLE) {
                            textView.setVisibility(View.VISIBLE);
                        }
                        textView.setText(text);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                List list = (List) resultValue ;
                CoroutineSingletons coroutineSuspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null or empty list leaves the spinner's current adapter in place; otherwise a
                // new adapter built from the list replaces it.
                if (list != null && !list.isEmpty()) {
                    // The closed spinner shows items through spinner_item, while its drop-down
                    // rows use the separate resource set on the next line.
                    ArrayAdapter spinnerAdapter = new StringListAdapter(R.layout.spinner_item, activity, list);
                    spinnerAdapter.setDropDownViewResource(17367049);
                    int DEFAULT_RESULT_CODE4 = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                    activity.getBinding() .spinnerTruck.setAdapter(spinnerAdapter);
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                // Case 9 needs a non-null state and maps a dialog name from a SUCCESS state to the
                // matching message or option dialog. The pair's second element is a Bundle, read
                // only by the invalid-comment-by-code dialog.
                UiState dialogState = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (dialogState.status == ResourceStatus.SUCCESS) {
                    Pair2 pair2 = (Pair2) dialogState.data ;
                    if (pair2 != null) {
                        String dialogName = (String) pair2.first ;
                        Bundle dialogArgs = (Bundle) pair2.second ;
                        AdditionalInfoActivity activity = this.activity;
                        // A null or empty name shows nothing but still reaches the launch of event
                        // 12 below, as does any name not listed here.
                        if (dialogName != null && dialogName.length() != 0) {
                            // Switches on the name's hashCode; each label is confirmed with equals
                            // before acting, so a different name with the same hash breaks out
                            // without showing anything.
                            switch (dialogName.hashCode()) {
                                case -1673760126:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_NO_LOCATION_DESCRIPTION")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_NO_LOCATION_DESCRIPTION", activity.getString(R.string.error_with_args, activity.getString(R.string.location)), activity.getString(R.string.location_description_is_missing));
                                        break;
                                    }
                                case -1369875895:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT", activity.getString(R.string.error), activity.getString(R.string.msg_error_save_event_invalid_comment));
                                        break;
                                    }
                                case -1255972075:
                                    if (!dialogName.equals("DIALOG_NAME_NO_TRUCK_IN_THIS_COMPANY")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_NO_TRUCK_IN_THIS_COMPANY", activity.getString(R.string.error), activity.getString(R.string.no_trucks_in_your_company));
                                        break;
                                    }
                                case -360204750:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_COMMENT_TO_LONG")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_COMMENT_TO_LONG", activity.getString(R.string.error_with_args, activity.getString(R.string.comment)), activity.getString(R.string.msg_error_save_event_comment_too_long));
                                        break;
                                    }
                                case 513286674:
                                    if (!dialogName.equals("DIALOG_NAME_MISSING_SH_TR")) {
                                        break;
                                    }
                                    else {
                                        // Unlike the message dialogs, this one opens a two-choice
                                        // dialog through showDialogWithOptions; the trailing "No"
                                        // and "Yes" strings are literal, not localized.
                                        activity.showDialogWithOptions("DIALOG_NAME_MISSING_SH_TR", "DIALOG_NAME_MISSING_SH_TR", activity.getString(R.string.warning), activity.getString(R.string.msg_warning_missing_shipping_trailer), activity.getString(R.string.no), activity.getString(R.string.yes), "No", "Yes");
                                        break;
                                    }
                                case 514497961:
                                    if (!dialogName.equals("DIALOG_NAME_MISSING_TRUCK")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogWithOptions("DIALOG_NAME_MISSING_TRUCK", "DIALOG_NAME_MISSING_TRUCK", activity.getString(R.string.disconnected_truck), activity.getString(R.string.required_connect_engine_on_create_event), activity.getString(R.string.cancel), activity.getString(R.string.proceed), "No", "Yes");
                                        break;
                                    }
                                case 661750086:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_NO_COUNTRY")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_NO_COUNTRY", activity.getString(R.string.error_with_args, activity.getString(R.string.location)), activity.getString(R.string.country_is_missing));
                                        break;
                                    }
                                case 1116305063:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_NO_STATE_PROV")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_NO_STATE_PROV", activity.getString(R.string.error_with_args, activity.getString(R.string.location)), activity.getString(R.string.province_state_is_missing));
                                        break;
                                    }
                                case 1614431643:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_NO_CITY")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_NO_CITY", activity.getString(R.string.error_with_args, activity.getString(R.string.location)), activity.getString(R.string.city_is_missing));
                                        break;
                                    }
                                case 1724812134:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_COMMENT_TO_SHORT")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_COMMENT_TO_SHORT", activity.getString(R.string.error_with_args, activity.getString(R.string.comment)), activity.getString(R.string.msg_error_save_event_comment_too_short));
                                        break;
                                    }
                                case 1762106591:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT_BY_CODE")) {
                                        break;
                                    }
                                    else {
                                        // Without a Bundle no dialog is shown. With one,
                                        // DIALOG_BUNDLE_1 must hold a string resource id, which
                                        // getString resolves into the message.
                                        if (dialogArgs == null) {
                                            break;
                                        }
                                        else {
                                            int messageCodeId = dialogArgs.getInt("DIALOG_BUNDLE_1");
                                            activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT_BY_CODE", activity.getString(R.string.error), activity.getString(messageCodeId));
                                            break;
                                        }
                                    }
                                case 1864382801:
                                    if (!dialogName.equals("DIALOG_NAME_ERROR_INCORRECT_TRUCK")) {
                                        break;
                                    }
                                    else {
                                        String message = activity.getString(R.string.msg_error_incorrect_truck);
                                        // Kotlin's null check on the resolved message, which
                                        // throws if getString returned null. This name also goes
                                        // through showMessage rather than the fragment-manager
                                        // dialog the other names use.
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        activity.showMessage(activity.getString(R.string.error), message, false);
                                        break;
                                    }
                                case 2071038089:
                                    if (!dialogName.equals("DIALOG_NAME_SAVE_EVENT_BEFORE")) {
                                        break;
                                    }
                                    else {
                                        activity.showDialogMessage(activity.getSupportFragmentManager(), "DIALOG_NAME_SAVE_EVENT_BEFORE", activity.getString(R.string.warning), activity.getString(R.string.save_event_before));
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                        // Reached for every non-null pair after the dispatch, whatever the name
                        // was.
                        DEFAULT_RESULT_CODE = AdditionalInfoActivity.DEFAULT_RESULT_CODE;
                        AdditionalInfoViewModel additionalInfoViewModel3 = activity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(additionalInfoViewModel3),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new EventsSyncCoroutine(additionalInfoViewModel3, null, 12));
                    }
                }
                unit = Unit.INSTANCE;
                break;
            default:
                // Default handler, used for any index other than 0 to 9. It requires a non-null
                // state and, on SUCCESS, reopens the image picker.
                UiState imagePickerState = (UiState) resultValue ;
                CoroutineSingletons coroutineSuspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (imagePickerState.status == ResourceStatus.SUCCESS) {
                    // Any dialog already under the DialogImagePicker tag is dismissed before a new
                    // instance is shown under that same tag; event 11 is launched afterwards.
                    activity.dismissDialogByTag("DialogImagePicker");
                    ImagePickerDialog.newInstance(true).show(activity.getSupportFragmentManager(), "DialogImagePicker");
                    AdditionalInfoViewModel additionalInfoViewModel4 = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(additionalInfoViewModel4),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new EventsSyncCoroutine(additionalInfoViewModel4, null, 11));
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
