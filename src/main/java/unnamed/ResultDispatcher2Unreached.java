/*
 * Routes an activity result or permission answer to the screen held in target, with the handling
 * fixed by caseId at construction. Case 3 turns off a connect switch. Case 4 opens a pending
 * document or picks a storage-permission dialog. Case 5 offers a settings dialog after a
 * write-permission denial. Case 7 turns a scan result into a truck lookup. Any other id marks the
 * result handled and refreshes a truck list on success. Every case casts target and the value to
 * the types it expects, so a mismatch fails with ClassCastException when accept runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.SwitchCompat;

import com.mivolix.ui.MivoLix;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 3, 4, 5, 7 and the default of ActivityResultDispatcher, moved out of the merged class with their
 * lines unchanged: no code constructs them (the only calls are `new ActivityResultDispatcher(i2, this)` in
 * HostActivity, kind 0, `new ActivityResultDispatcher(2, this)` in LocationDialogFragment, kind 2, which
 * stays in the class, and `new ActivityResultDispatcher(6, this)` in BluetoothStatusFragment). The screens
 * they name register their own handlers: ConnectionPreviewEditorFragment (ActivityResultHandler
 * kind 3), DocsFragment (ActivityResultHandler kind 4), MivoLix (its own lambdas),
 * ConnectTruckFragment (ResultHandler kind 7) and TrucksFragment (FormResultHandler kind 8). They
 * also name classes and members no class in the program holds (TwoOptionDialog,
 * PermissionDialogListener, CrashFileStore, ScanViewModelBlock, DocsViewModel.state,
 * TrucksFragment.refreshState/listController). Kept as a repeat, out of the build.
 */
final class ResultDispatcher2Unreached implements ResultConsumer {
    public final int caseId;
    public final Object target;

    public ResultDispatcher2Unreached(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        // Any caseId other than 3, 4, 5 and 7 falls to the default branch, which treats target as
        // a TrucksFragment.
        switch (this.caseId) {
            case 3: {
                ConnectionPreviewEditorFragment fragment = (ConnectionPreviewEditorFragment) this.target;
                // The result's content is not used; it is only checked for null. Any returned
                // result switches the connect toggle off.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                SwitchCompat switchToConnect = fragment.mSwitchToConnect;
                // A switch that was never initialized raises the Kotlin uninitialized-property
                // exception instead of a plain NullPointerException.
                if (switchToConnect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchToConnect");
                    throw null;
                }
                switchToConnect.setChecked(false);
                return;
            }
            case 4: {
                DocsFragment fragment = (DocsFragment) this.target;
                // Unboxing means a null grant value throws a NullPointerException.
                boolean granted = (Boolean) obj;
                DocsViewModel viewModel = fragment.getViewModel();
                boolean showRationale = fragment.shouldShowRequestPermissionRationale(PermissionHelper.requiredPermission());
                if (granted) {
                    // On a grant, the document stored as pending is opened; with none pending
                    // nothing happens.
                    DocModel doc = viewModel.state.pendingDoc;
                    if (doc != null) {
                        viewModel.openDoc(doc);
                    }
                } else if (Build.VERSION.SDK_INT > 29) {
                    viewModel.showDialog("STORAGE_PERMISSIONS_INSTRUCTIONS", null);
                } else if (showRationale) {
                    viewModel.showDialog("RATIONAL_DIALOG", null);
                } else {
                    viewModel.showDialog("STORAGE_PERMISSIONS_INSTRUCTIONS", null);
                }
                return;
            }
            case 5: {
                MivoLix fragment = (MivoLix) this.target;
                // Acts only on a denial where the system no longer offers a rationale; a grant, or
                // a denial that still allows asking again, does nothing.
                if (!(Boolean) obj && !fragment.requireActivity()
                        .shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    fragment.getChildFragmentManager()
                            .setFragmentResultListener("TwoOptionDialog", fragment.getViewLifecycleOwner(), new PermissionDialogListener(fragment));
                    String title = fragment.getString(com.jalvomex.eld.R.string.permission_required);
                    String message = fragment.getString(com.jalvomex.eld.R.string.provide_permissions);
                    String positiveText = fragment.getString(com.jalvomex.eld.R.string.open_settings);
                    String negativeText = fragment.getString(com.jalvomex.eld.R.string.cancel);
                    // The dialog's texts and request key are set through static fields before an
                    // instance is shown, so they apply to whichever TwoOptionDialog is shown next.
                    TwoOptionDialog.title = title;
                    TwoOptionDialog.message = message;
                    TwoOptionDialog.positiveText = positiveText;
                    TwoOptionDialog.negativeText = negativeText;
                    TwoOptionDialog.requestKey = "TwoOptionDialog";
                    new TwoOptionDialog().show(fragment.getChildFragmentManager(), "TwoOptionDialog");
                }
                return;
            }
            case 7: {
                ConnectTruckFragment fragment = (ConnectTruckFragment) this.target;
                ActivityResult resultData = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(resultData, "resultData");
                int i3 = resultData.resultCode;
                Intent intent = resultData.data;
                // A scan record is built only when the result code is -1 (RESULT_OK); any other
                // code gives null. An orientation extra missing from the intent is detected by the
                // Integer.MIN_VALUE default and stored as null.
                CrashFileStore parseActivityResult = i3 == -1 ? (i3 == -1 ? new CrashFileStore(intent.getStringExtra("SCAN_RESULT"), intent.getStringExtra("SCAN_RESULT_FORMAT"), intent.getByteArrayExtra("SCAN_RESULT_BYTES"), intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE) == Integer.MIN_VALUE ? null : Integer.valueOf(intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE)), intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"), intent.getStringExtra("SCAN_RESULT_IMAGE_PATH"), intent) : new CrashFileStore(null, null, null, null, null, null, intent)) : null;
                TruckLinkPresenter viewModel = fragment.getViewModel();
                if (parseActivityResult != null) {
                    String parseQrCode = EventCodeText.parseQrCode((String) parseActivityResult.rawValue);
                    // A QR code that parses to a non-empty value starts a truck lookup with the
                    // state's truck id. A null or empty parse shows the failure message and logs
                    // an exception.
                    if (parseQrCode != null && parseQrCode.length() != 0) {
                        viewModel.lookupTruck(viewModel.state.truckId, parseQrCode);
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), MainDispatcherHolder.main, CoroutineStart.DEFAULT, new MessageDialogTask(viewModel, com.jalvomex.eld.R.string.failed_to_retrieve_info_from_qr, null, 0));
                        AppLogger.rootTree.logThrowable(new Exception("Failed to retrieve info from qr"));
                    }
                } else {
                    // A cancelled or failed scan launches a different view-model task on the main
                    // dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), MainDispatcherHolder.main, CoroutineStart.DEFAULT, new ScanViewModelBlock(viewModel, null, 28));
                }
                return;
            }
            default: {
                TrucksFragment fragment = (TrucksFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                // The result is marked handled before the code is checked, so even a cancelled or
                // null result sets the flag. Only a RESULT_OK code (-1) triggers the list refresh.
                fragment.refreshState.resultHandled = true;
                if (result != null && result.resultCode == -1) {
                    fragment.listController.refreshAction.invoke();
                }
                return;
            }
        }
    }
}
