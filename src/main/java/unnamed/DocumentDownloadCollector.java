/*
 * Flow collector that reacts to UiState updates for a DocsViewModel, using one of two handlers
 * chosen by the kind given at construction. Kind 0 handles a list of documents. On success it
 * resets docLiveData, gives every entry a distinct number, sorts the list and launches a result
 * coroutine. On loading or error it launches a coroutine, and on error it also posts
 * ERROR_DOWNLOAD_FILE. Any other kind handles a single file: it shows or hides loading, and on
 * success it deletes old files in the folder path and opens the viewer. Each call returns Unit.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentDownloadCollector implements FlowCollector {
    public final int kind;
    public final DocsViewModel viewModel;

    public DocumentDownloadCollector(DocsViewModel docsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = docsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                UiState uiState = (UiState) obj;
                DocsViewModel docsViewModel = this.viewModel;
                DocsRepository repository = docsViewModel.repository;
                boolean success = uiState.isSuccess();
                Unit unit = Unit.INSTANCE;
                if (success) {
                    repository.docLiveData.update(UiState.inactive());
                    List list = (List) uiState.data;
                    // A null payload is treated as an empty list, so the numbering and sorting
                    // steps still run.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    // Duplicate numbers get a " (n)" suffix so every entry stays unique.
                    Set linkedHashSet = new LinkedHashSet();
                    for (DocModel docModel : (List<DocModel>) list) {
                        String number = docModel.getNumber();
                        if (number == null) {
                            number = "";
                        }
                        int i = 0;
                        // The suffix counter restarts for each entry: numbers A, A, A become A, A
                        // (1), A (2); a later original A (1) would then become A (1) (1); two null
                        // numbers become an empty string and " (1)".
                        while (!linkedHashSet.add(number)) {
                            i++;
                            number = (docModel.getNumber() == null ? "" : docModel.getNumber()) + " (" + i + ")";
                        }
                        docModel.setNumber(number);
                    }
                    // The comparator gets a day-month-year hour:minute formatter in the device's
                    // default locale; sorting runs after renumbering, so it sees the final
                    // numbers.
                    ListSorter.sortWithComparator(list, new SortComparator2(1, new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())));
                    // The coroutine receives the original uiState, whose list entries now carry
                    // the unique numbers.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(docsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocsResultCoroutine(docsViewModel, uiState, null, 0));
                } else if (uiState.isLoading()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(docsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeStatusCoroutine(docsViewModel, (Continuation) null, 13));
                } else if (uiState.isError()) {
                    repository.docLiveData.update(UiState.inactive());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(docsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocsResultCoroutine(docsViewModel, uiState, null, 1));
                    // The error text travels to the dialog under the key DIALOG_BUNDLE_1.
                    docsViewModel.postEvent("ERROR_DOWNLOAD_FILE", BundleKt.bundleOf(new kotlin.Pair("DIALOG_BUNDLE_1", uiState.message)));
                }
                // A state that is neither success, loading nor error changes nothing and still
                // returns Unit.
                return unit;
            default:
                UiState fileResult = (UiState) obj;
                DocsViewModel docsModel = this.viewModel;
                DocsRepository fileRepository = docsModel.repository;
                boolean fileSuccess = fileResult.isSuccess();
                Unit done = Unit.INSTANCE;
                if (fileSuccess) {
                    fileRepository.fileLiveData.update(UiState.inactive());
                    docsModel.postEvent("HIDE_LOADING", null);
                    // Old files are deleted before the viewer is launched.
                    DocsViewModel.deleteOldFiles(docsModel.driverState.folderPath);
                    docsModel.launchViewer();
                } else if (fileResult.isLoading()) {
                    docsModel.postEvent("SHOW_LOADING", null);
                } else if (fileResult.isError()) {
                    fileRepository.fileLiveData.update(UiState.inactive());
                    docsModel.postEvent("ERROR_DOWNLOAD_FILE", BundleKt.bundleOf(new kotlin.Pair("DIALOG_BUNDLE_1", fileResult.message)));
                }
                return done;
        }
    }
}
