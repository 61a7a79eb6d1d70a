package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.rajat.pdfviewer.PdfRendererView;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * The PDF report screen ("screen-pdf", opened with the report the server generated under
 * "next-pdf-report"): PdfExportViewModel downloads it, the viewer shows it with "page / pages" in
 * the toolbar, and Export copies it into a folder the driver picks. ReportStateCollector shows each
 * state.
 */
public final class ReportFragment extends BaseActivityFormFragment {
    public ReportViewBinding binding;
    public PdfExportViewModel viewModel;
    public final ActivityResultLauncher folderPicker = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::export);

    @Override
    public final String getScreenName() {
        return "screen-pdf";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReportViewBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InitializerViewModelFactoryBuilder factory = new InitializerViewModelFactoryBuilder();
        factory.addInitializer(Reflection.getOrCreateKotlinClass(PdfExportViewModel.class), new ViewModelInitializer(requireActivity().getApplication(), 1));
        viewModel = new ViewModelProvider(getViewModelStore(), factory.build(), getDefaultViewModelCreationExtras()).get(PdfExportViewModel.class);
        binding.pdfView.setStatusListener(new PdfRendererView.StatusCallBack() {
            @Override
            public void onPdfLoadStart() {
            }

            @Override
            public void onPdfLoadProgress(int progress, long downloadedBytes, Long totalBytes) {
            }

            @Override
            public void onPdfLoadSuccess(String absolutePath) {
            }

            @Override
            public void onError(Throwable error) {
                showInfoDialog(getString(com.jalvomex.eld.R.string.error), error.getMessage(), false);
            }

            @Override
            public void onPageChanged(int currentPage, int totalPage) {
                // The viewer counts pages from 0; the toolbar reads "page / pages" as its own label does.
                viewModel.exportStatusFlow.setValue(new Pair2(currentPage + 1, totalPage));
            }
        });
        binding.exportButton.setOnClickListener(button -> folderPicker.launch(null));
        collect(viewModel.pdfStateFlowHolder, 0);
        collect(viewModel.exportStatusHolder, 1);
    }

    /** Follows the flow while the view lives, each value shown by ReportStateCollector's variant. */
    private void collect(Flow flow, int variant) {
        Function2<CoroutineScope, Continuation, Object> block = (scope, continuation) -> flow.collect(new ReportStateCollector(scope, this, variant), continuation);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Copies the shown report into the picked folder; a cancelled pick does nothing. */
    private void export(Uri folder) {
        if (folder == null) {
            return;
        }
        // The report downloaded and shown (the PDF state's file).
        File downloaded = (File) ((UiState) viewModel.pdfStateFlowHolder.getValue()).data;
        UiState result;
        try {
            result = viewModel.exportPdfToLocal(folder, downloaded != null ? downloaded.getPath() : null, downloaded != null ? downloaded.getName() : "");
        } catch (IOException e) {
            result = UiState.error(null, e.getMessage());
        }
        new ReportStateCollector(null, this, 2).emit(result, null);
    }

    public final void hideLoading() {
        setLoading(false);
    }

    public final void showInfoDialog(String title, String message, boolean trackDialog) {
        showMessage(title, message, trackDialog);
    }

    public final void setToolbarTitles(String title, String subtitle, Integer counter) {
        setTitleAndSubtitle(title, subtitle, counter);
    }
}
