/*
 * Flow collector that turns values emitted for the IFTA form screen into UI actions on the
 * activity. The mode fixed at construction decides how each value is read. Modes 0 to 2 expect a
 * UiState: 0 opens or closes dialogs by tag, 1 shows an error snackbar, and 2 sets the activity
 * result and finishes. After a successful state in those modes, a SyncStatusCoroutine is launched
 * in the view model scope with a number that differs by mode. Any other mode treats the value as a
 * list of strings for the truck spinner.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.util.Pair;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.ifta.IftaActivity;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IftaActivityCallback implements FlowCollector {
    public final IftaActivity activity;
    /**
     * The emitter must send the type that matches this mode, or the cast in emit throws
     * ClassCastException.
     */
    public final int mode;

    public IftaActivityCallback(IftaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object resultObject, Continuation continuation) {
        String message;
        ArrayAdapter<String> arrayAdapter;

        switch (mode) {
            case 0:
                UiState state = (UiState) resultObject;
                // Loading or error states and null data are ignored entirely, and no coroutine is
                // launched for them.
                if (state.status == ResourceStatus.SUCCESS && state.data != null) {
                    Pair<String, Bundle> pair = (Pair<String, Bundle>) state.data;
                    // A null or empty tag skips the dialog switch, and so does an unknown tag, but
                    // the coroutine below is still launched.
                    if (pair.first != null && pair.first.length() != 0) {
                        switch (pair.first) {
                            case "DIALOG_TAG_ERROR_MESSAGE":
                                // The text comes from the DIALOG_BUNDLE_1 key. If the bundle or
                                // key is missing, or the text is empty, the generic error string
                                // is used as both title and body.
                                String string = pair.second != null ? pair.second.getString("DIALOG_BUNDLE_1") : null;
                                activity.showMessage(
                                        activity.getString(R.string.error),
                                        (string == null || string.length() == 0) ? activity.getString(R.string.error) : string, false
                                );
                                break;
                            case "DIALOG_TAG_LOADING":
                                String progressMessage = pair.second != null ? pair.second.getString("DIALOG_BUNDLE_1") : null;
                                if (progressMessage == null || progressMessage.length() == 0) {
                                    progressMessage = activity.getString(R.string.loading);
                                }
                                activity.showProgress(
                                        progressMessage, false, false
                                );
                                break;
                            case "DIALOG_TAG_HIDE_LOADING":
                                // Closes the progress dialog that DIALOG_TAG_LOADING opened under
                                // the DialogProgress tag.
                                activity.dismissDialogByTag("DialogProgress");
                                break;
                            case "DIALOG_TAG_CHANGE_DATE":
                                Bundle dateArgs = pair.second;
                                // Without an arguments bundle no date dialog is shown, because the
                                // dialog is only configured from that bundle.
                                if (dateArgs != null) {
                                    ChangeDateDialog dialogChangeDate = new ChangeDateDialog();
                                    dialogChangeDate.setArguments(dateArgs);
                                    dialogChangeDate.show(activity.getSupportFragmentManager(), dialogChangeDate.getTag());
                                    break;
                                }
                                break;
                            case "DIALOG_TAG_CHANGE_PHOTO":
                                // Any picker already showing is dismissed first, so a repeated
                                // event does not stack two pickers under the same tag.
                                activity.dismissDialogByTag("DialogImagePicker");
                                ImagePickerDialog dialogImagePicker = ImagePickerDialog.newInstance(false);
                                dialogImagePicker.show(activity.getSupportFragmentManager(), "DialogImagePicker");
                                break;
                        }
                    }
                    IftaActivity iftaActivity = activity;
                    IftaFormViewModel viewModel = iftaActivity.getViewModel();
                    // getClass() only serves as a null check here: a null view model throws
                    // NullPointerException before the launch.
                    viewModel.getClass();
                    // Number 9 goes to SyncStatusCoroutine for dialog events; the snackbar and
                    // finish branches pass 11 and 6.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 9));
                }
                return Unit.INSTANCE;
            case 1:
                UiState state2 = (UiState) resultObject;
                if (state2.status == ResourceStatus.SUCCESS && state2.data != null) {
                    // In this mode the data is the snackbar tag, and the text to show comes from
                    // getMessage on the state.
                    message = (String) state2.data;
                    IftaActivity iftaActivity2 = activity;
                    String messageStr = state2.getMessage(iftaActivity2);
                    // Only SNACKBAR_TAG_ERROR shows a snackbar, but every successful state still
                    // reaches the launch below.
                    switch (message) {
                        case "SNACKBAR_TAG_ERROR":
                            View findViewById = iftaActivity2.findViewById(android.R.id.content);
                            String snackbarText = messageStr;
                            if (snackbarText == null || snackbarText.length() == 0) {
                                snackbarText = iftaActivity2.getString(R.string.error);
                            }
                            // An empty or null message is replaced by the generic error string
                            // before being shown on the content root with the error background
                            // colour.
                            SnackbarUtils.showSnackbar(findViewById, snackbarText, 1, R.color.snackbar_utils_error_background_color);
                            break;
                    }
                    IftaActivity iftaActivity3 = activity;
                    IftaFormViewModel viewModel2 = iftaActivity3.getViewModel();
                    viewModel2.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel2, null, 11));
                }
                return Unit.INSTANCE;
            case 2:
                UiState state3 = (UiState) resultObject;
                boolean isSuccess = state3.status == ResourceStatus.SUCCESS;
                // Null data is allowed here: the activity then finishes without setting a result.
                if (isSuccess) {
                    Pair<Number, Intent> pair2 = (Pair<Number, Intent>) state3.data;
                    if (pair2 != null) {
                        // The pair holds the result code and the Intent returned to the caller;
                        // intValue accepts any Number subtype that was sent.
                        activity.setResult(pair2.first.intValue(), pair2.second);
                    }
                    activity.finish();
                    // finish() only asks for the activity to close, so this code still runs and
                    // launches the coroutine.
                    IftaActivity iftaActivity4 = activity;
                    IftaFormViewModel viewModel3 = iftaActivity4.getViewModel();
                    viewModel3.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel3, null, 6));
                }
                return Unit.INSTANCE;
            default:
                // A new adapter replaces the old one on every emission. It uses the outlined item
                // layout for the closed spinner and the platform dropdown layout for the open
                // list.
                List<String> states = (List<String>) resultObject;
                arrayAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item_outlined, states);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.getBinding().truckSpinner.setAdapter(arrayAdapter);
                break;
        }
        return Unit.INSTANCE;
    }
}
