/*
 * Reacts to values observed by the ChangeEldState screen, and mode picks the kind of value: text
 * for the countTime view, an ELD event, a location lookup result, two action results, a save
 * result or, for any other mode, a duty status result. Each branch works through the screen's view
 * model and saves its contentHolder under the key savedContentHolder whenever that holder changes.
 * Branches also open and close progress and message dialogs or call the screen's controlCallback.
 * Status results are handled by the ordinal of their status, and handled results are often reset
 * to UiState.inactive() so the same value is not acted on twice.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ChangeEldState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChangeEldStateCallback implements OneArgFunction {

    // Selects which observed value this instance handles.
    public final int mode;

    /**
     * The screen whose views, view model and controlCallback every branch uses.
     */
    public final ChangeEldState state;

    public ChangeEldStateCallback(ChangeEldState controlState, int i) {
        this.mode = i;
        this.state = controlState;
    }

    /**
     * Returns Unit when no branch throws; modes 2 to 5 ignore a null value, while the default mode
     * throws on null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                String countTime = (String) obj;

                // countTime is a Kotlin property that may not be set yet; reading it before the
                // screen has bound its views ends in the throw below.
                TextView textView = this.state.countTime;
                if (textView != null) {
                    textView.setText(countTime);
                    break;
                } else {
                    // Throws Kotlin's UninitializedPropertyAccessException, so the throw null
                    // after it is never reached; the same pattern guards controlCallback further
                    // down.
                    Intrinsics.throwUninitializedPropertyAccessException("countTime");
                    throw null;
                }
            // Mode 1 copies the observed event into the holder.
            case 1:
                EldEvent it = (EldEvent) obj;

                ChangeEldState controlState = this.state;
                AccountListController viewModel = controlState.getViewModel();
                // Stores a new EldEvent built from the observed one rather than the observed
                // object, then saves the whole holder so the change is kept.
                viewModel.contentHolder.setEldEvent(new EldEvent(it));
                viewModel.preferences.save(viewModel.contentHolder, "savedContentHolder");
                break;
            case 2:
                UiState it2 = (UiState) obj;
                // A null result is ignored.
                if (it2 != null) {
                    switch (it2.status.ordinal()) {
                        case 0:
                            Object data = it2.data;
                            EldEventsRepositoryModel repositoryModel = (EldEventsRepositoryModel) data;
                            // repositoryModel may be null, in which case response stays null and
                            // no description is stored.
                            LocationDescriptionResponse response = repositoryModel == null ? null : repositoryModel.locationDescriptionResponse;

                            if (response != null) {
                                ChangeEldState controlState2 = this.state;

                                AccountListController viewModel2 = controlState2.getViewModel();

                                LocationDescriptionResponse data2 = repositoryModel.locationDescriptionResponse;
                                Intrinsics.checkNotNull(data2);
                                viewModel2.contentHolder.setLocationDescription(data2);
                                viewModel2.preferences.save(viewModel2.contentHolder, "savedContentHolder");
                            }

                            // Whether or not a description was stored, the status goes back to
                            // inactive so this result is handled only once.
                            MutableLiveData mLocationDescriptionStatus = this.state.getViewModel().locationData.mLocationDescriptionStatus;

                            Intrinsics.checkNotNullExpressionValue(mLocationDescriptionStatus, "getmLocationDescriptionStatus(...)");

                            mLocationDescriptionStatus.setValue(UiState.inactive());
                            break;
                        // Ordinal 1 replaces any stored description with an empty
                        // LocationDescriptionResponse before the same reset.
                        case 1:

                            AccountListController viewModel3 = this.state.getViewModel();
                            LocationDescriptionResponse location = new LocationDescriptionResponse();

                            viewModel3.contentHolder.setLocationDescription(location);

                            viewModel3.preferences.save(viewModel3.contentHolder, "savedContentHolder");

                            MutableLiveData mLocationDescriptionStatus2 = this.state.getViewModel().locationData.mLocationDescriptionStatus;

                            Intrinsics.checkNotNullExpressionValue(mLocationDescriptionStatus2, "getmLocationDescriptionStatus(...)");

                            mLocationDescriptionStatus2.setValue(UiState.inactive());
                            break;
                        // Ordinals 2 and 3 leave the screen as it is.
                        case 2:
                        case 3:
                            break;
                        default:
                            // Any ordinal beyond 3 throws, so a new status value needs its own
                            // branch here.
                            throw new IllegalStateCode(12);
                    }
                }
                break;
            // Modes 3 and 4 treat primaryActionStatus and secondaryActionStatus the same way:
            // ordinal 0 reports -1 and ordinal 1 reports 0 to onStatusChanged, each after
            // resetting the status and dismissing the progress dialog, and ordinal 2 shows that
            // dialog.
            case 3:
                UiState it3 = (UiState) obj;
                if (it3 != null) {
                    switch (it3.status.ordinal()) {
                        case 0:
                            // Resetting before dismissing and reporting means a later observer
                            // sees an inactive status instead of this result.
                            this.state.getViewModel().primaryActionStatus.setValue(UiState.inactive());

                            // Closes the dialog opened by the ordinal 2 branch, found by its
                            // DialogProgress tag.
                            this.state.dismissDialogByTag("DialogProgress");

                            ActivityCallbacks activityCallbacks = this.state.controlCallback;

                            if (activityCallbacks != null) {
                                activityCallbacks.onStatusChanged(-1);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("controlCallback");
                                throw null;
                            }

                        case 1:
                            this.state.getViewModel().primaryActionStatus.setValue(UiState.inactive());

                            this.state.dismissDialogByTag("DialogProgress");

                            ActivityCallbacks callbacks2 = this.state.controlCallback;

                            if (callbacks2 != null) {
                                callbacks2.onStatusChanged(0);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("controlCallback");
                                throw null;
                            }
                        case 2:
                            ChangeEldState controlState3 = this.state;
                            String string = controlState3.getString(R.string.loading);

                            controlState3.showProgressDialog(string, false, true);
                            break;
                        case 3:
                            break;
                        default:
                            throw new IllegalStateCode(12);
                    }
                }
                break;
            case 4:
                UiState it4 = (UiState) obj;
                if (it4 != null) {
                    switch (it4.status.ordinal()) {
                        case 0:
                            this.state.getViewModel().secondaryActionStatus.setValue(UiState.inactive());
                            this.state.dismissDialogByTag("DialogProgress");
                            ActivityCallbacks callbacks3 = this.state.controlCallback;

                            if (callbacks3 != null) {
                                callbacks3.onStatusChanged(-1);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("controlCallback");
                                throw null;
                            }

                        case 1:
                            this.state.getViewModel().secondaryActionStatus.setValue(UiState.inactive());
                            this.state.dismissDialogByTag("DialogProgress");

                            ActivityCallbacks callbacks4 = this.state.controlCallback;
                            if (callbacks4 != null) {
                                callbacks4.onStatusChanged(0);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("controlCallback");
                                throw null;
                            }

                        case 2:
                            ChangeEldState controlState4 = this.state;
                            String string2 = controlState4.getString(R.string.loading);
                            controlState4.showProgressDialog(string2, false, true);
                            break;
                        case 3:
                            break;
                        default:
                            throw new IllegalStateCode(12);
                    }
                }
                break;
            // Mode 5 handles the result of saving an event.
            case 5:
                UiState it5 = (UiState) obj;

                if (it5 != null) {
                    int i = it5.status.ordinal();

                    String saving_event;

                    switch (i) {
                        case 0:
                            // On ordinal 0 the screen finishes its save, then controlCallback gets
                            // onStarted and an Intent that carries the holder's driver-logout
                            // value under key-driver-logout.
                            this.state.onSaveCompleted();

                            ActivityCallbacks callbacks5 = this.state.controlCallback;

                            if (callbacks5 != null) {
                                callbacks5.onStarted();

                                // controlCallback is read again here; it was found non-null just
                                // above.
                                this.state.controlCallback.onIntentReceived(new Intent().putExtra("key-driver-logout", this.state.getViewModel().contentHolder.getDriverLogout()));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("controlCallback");
                                throw null;
                            }
                        case 1:
                            ChangeEldState controlState5 = this.state;
                            String string3 = controlState5.getString(R.string.error);

                            // Shows the result's message under the error title, then resets
                            // saveEventStatus so the same error is not shown again.
                            controlState5.showMessageDialog(string3, it5.message, true);
                            this.state.getViewModel().saveEventStatus.setValue(UiState.inactive());
                            break;
                        case 2:
                            ChangeEldState controlState6 = this.state;
                            saving_event = controlState6.getString(R.string.saving_event);

                            // Uses the saving_event text rather than the loading text that modes 3
                            // and 4 use.
                            controlState6.showProgressDialog(saving_event, false, false);
                            break;
                        case 3:
                            break;
                        default:
                            throw new IllegalStateCode(12);
                    }
                }
                break;
            // Any mode other than 0 to 5 treats the value as a duty status result; unlike the
            // other modes it throws on null through checkNotNullParameter.
            default:

                UiState it6 = (UiState) obj;
                Intrinsics.checkNotNullParameter(it6, "dutyStatus");

                ResourceStatus dutyState = it6.status;

                ResourceStatus status2 = ResourceStatus.SUCCESS;
                // Only ResourceStatus.SUCCESS is acted on; every other status is ignored, so this
                // mode never opens a dialog.
                if (dutyState == status2) {
                    ChangeEldState controlState7 = this.state;

                    AccountListController viewModel4 = controlState7.getViewModel();
                    EldEvent data3 = (EldEvent) it6.data;
                    // The event in data is stored as a new EldEvent built from it, the holder is
                    // saved, and then the status views are refreshed.
                    viewModel4.contentHolder.setCurrentDutyStatusEvent(new EldEvent(data3));
                    viewModel4.preferences.save(viewModel4.contentHolder, "savedContentHolder");

                    this.state.refreshStatusViews();
                }
        }

        // Unit.INSTANCE is the Kotlin void result for every branch that does not throw.
        return Unit.INSTANCE;
    }
}
