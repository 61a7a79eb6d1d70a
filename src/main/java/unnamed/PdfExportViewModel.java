/*
 * Manages downloading a PDF report and exporting it to a location the user picks. The constructor
 * sets up state flows and an event LiveData and launches an initial coroutine. It then reads a
 * pending PdfLink from the saved state and deletes files matched by CachedFileFilter from the
 * app's files directory. If the link is not empty, it starts downloading that PDF into the files
 * directory through ReportRepository. exportPdfToLocal copies a local file into either a
 * file-scheme folder or a document tree, returns a UiState, and posts an empty PdfLink on every
 * path that returns.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.documentfile.provider.DocumentFile;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PdfExportViewModel extends AndroidViewModel {
    public final MutableStateFlow exportStatusFlow;
    public final StateFlow exportStatusHolder;
    public final MutableStateFlow pdfStateFlow;
    public final StateFlow pdfStateFlowHolder;
    public final PdfViewingModel pdfLinkState;
    public final ReportRepository reportRepository;
    public final MutableLiveData eventChannel;
    public final LiveData eventFlow;

    public PdfExportViewModel(Application application, SavedStateHandle _savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(_savedStateHandle, "_savedStateHandle");
        this.reportRepository = new ReportRepository();
        PdfLink pdfLink = new PdfLink();
        PdfViewingModel pdfState = new PdfViewingModel();
        pdfState.pdfLink = pdfLink;
        this.pdfLinkState = pdfState;
        this.pdfStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.pdfStateFlowHolder = FlowKt.asStateFlow(pdfStateFlow);
        // The export status starts as a pair of zeros; it is exposed read-only through
        // exportStatusHolder, just as pdfStateFlow is exposed through pdfStateFlowHolder.
        this.exportStatusFlow = StateFlowKt.MutableStateFlow(new Pair2(0, 0));
        this.exportStatusHolder = FlowKt.asStateFlow(exportStatusFlow);
        this.eventChannel = new MutableLiveData();
        // eventFlow is eventChannel mapped through RequestCallbackHolder, so it emits only after
        // something posts to eventChannel, which the export paths do.
        this.eventFlow = Transformations.map(eventChannel, new RequestCallbackHolder(5, this));

        // The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfInitLambda(this, null, 12));

        // A missing "next-pdf-report" entry falls back to an empty PdfLink, so pdfLink is never
        // null after this step.
        Object obj = _savedStateHandle.get("next-pdf-report");
        if (obj == null) {
            obj = new PdfLink();
        }
        pdfLinkState.pdfLink = (PdfLink) obj;
        // Cleanup runs before the download below is enqueued into the same directory; only
        // existing regular files that the filter accepts are deleted.
        File[] listFiles = this.getApplication().getFilesDir().listFiles(new CachedFileFilter());
        // listFiles returns null when the directory cannot be read, and this check skips that
        // case.
        if (listFiles != null && listFiles.length != 0) {
            for (File file : listFiles) {
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }
        // An empty link starts no download and leaves the repository status untouched.
        if (!pdfLinkState.pdfLink.isLinkEmpty()) {
            Context context2 = this.getApplication();
            String pdfFileName = pdfLinkState.pdfLink.getLink();
            Intrinsics.checkNotNullExpressionValue(pdfFileName, "getPdfFileName(...)");
            File filesDir = context2.getFilesDir();
            ReportRepository reportRepository = this.reportRepository;
            reportRepository.getClass();
            ((MutableLiveData) reportRepository.statusLiveData).setValue(UiState.loadingWithMessage(null, null));
            // The API object is created lazily the first time it is used.
            Object value = ((Lazy) reportRepository.apiLazy).getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((DataTransferApi) value).downloadPdf(pdfFileName).enqueue(new DrawContextProxy(reportRepository, filesDir, pdfFileName, 20));
        }
    }

    /**
     * Copies the file at filePath into the folder named by uri, under fileName. A nonzero byte
     * count returns successWith. A missing path or name, or a copy that writes nothing, returns
     * the cannot-be-saved error. A source that is not a file, or a target that cannot be formed,
     * returns the can't-find error. URI or stream failures throw instead and post no event.
     */
    public final UiState exportPdfToLocal(Uri uri, String filePath, String fileName) throws IOException {
        FanOutLogTree logger = AppLogger.logger;
        logger.setTag("PDF");
        logger.logInfo("Exporting pdf local storage");
        MutableLiveData eventChannel = this.eventChannel;
        // A null or empty filePath, or an empty fileName, fails at once before any storage access.
        if (filePath != null && filePath.length() != 0 && fileName.length() != 0) {
            Application application = this.getApplication();
            String uriString = uri.toString();
            DocumentFile directory;
            // An empty uri string leaves directory null, which leads to the can't-find error
            // further down.
            if (uriString != null && uriString.length() != 0) {
                Uri parsedUri = Uri.parse(uriString);
                // A file: URI that has a path maps to a plain directory; any other URI is treated
                // as a document-provider tree or document URI.
                if (Intrinsics.areEqual(parsedUri.getScheme(), "file") && parsedUri.getPath() != null) {
                    String path = parsedUri.getPath();
                    Intrinsics.checkNotNull(path);
                    File directoryFile = new File(path);
                    directory = DocumentFile.fromFile(directoryFile);
                } else {
                    // The tree document ID is the default; a URI that is itself a document URI
                    // uses its own document ID instead.
                    String documentId = DocumentsContract.getTreeDocumentId(parsedUri);
                    if (DocumentsContract.isDocumentUri(application, parsedUri)) {
                        documentId = DocumentsContract.getDocumentId(parsedUri);
                    }
                    // These failures throw instead of returning a UiState, so no event is posted
                    // for them.
                    if (documentId == null) {
                        String message = Intrinsics.stringPlus("Could not get document ID from Uri: ", parsedUri);
                        throw new IllegalArgumentException(message);
                    }
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(parsedUri, documentId);
                    if (documentUri == null) {
                        String message = Intrinsics.stringPlus("Failed to build documentUri from a tree: ", parsedUri);
                        throw new NullPointerException(message);
                    }
                    directory = DocumentFile.fromTreeUri(application, documentUri);
                }
            } else {
                directory = null;
            }
            File file = new File(filePath);
            DocumentFile targetFile;
            String childName = null;
            if (directory != null) {
                // The child name is the requested fileName.
                targetFile = childOf(directory, childName = fileName);
            } else {
                targetFile = null;
            }
            // The source must be an existing regular file and a target must have been formed;
            // otherwise the can't-find error is returned.
            if (file.isFile() && targetFile != null) {
                // An existing file at the target is deleted before the new content is written.
                if (targetFile.exists() && targetFile.isFile()) {
                    targetFile.delete();
                }
                // A deleted tree child is made again so the copy below has a document to write to.
                targetFile = childOf(directory, childName);
                long copied;
                // try-with-resources closes both streams even if the copy throws; an IOException
                // reaches the caller and no event is posted.
                try (InputStream inputStream = new FileInputStream(file);
                     OutputStream outputStream = ((eld.jalvomex.Application) this.getApplication()).getContentResolver()
                             .openOutputStream(targetFile.getUri())) {
                    logger.setTag("PDF");
                    logger.logDebug("documentFile uri: %s", targetFile.getUri());
                    // If the resolver returns no stream, nothing is copied and the call reports
                    // the cannot-be-saved error.
                    if (outputStream != null) {
                        // Copies in 8 KB chunks until read returns -1. For example, a 20000-byte
                        // file might be read as 8192, 8192 and 3616 bytes, giving copied = 20000.
                        byte[] buffer = new byte[8192];
                        int read = inputStream.read(buffer);
                        copied = 0L;
                        for (; read >= 0; read = inputStream.read(buffer)) {
                            outputStream.write(buffer, 0, read);
                            copied += (long) read;
                        }
                    } else {
                        copied = 0L;
                    }
                }
                // Only a nonzero byte count counts as success, so an empty source file or a null
                // output stream both end in the cannot-be-saved error.
                if (copied > 0L) {
                    eventChannel.postValue(new PdfLink());
                    return UiState.successWith(null);
                }
                eventChannel.postValue(new PdfLink());
                return UiState.error(R.string.pdf_report_cannot_be_saved, null);
            }
            eventChannel.postValue(new PdfLink());
            return UiState.error(R.string.cant_find_downloaded_pdf_report, null);
        }
        eventChannel.postValue(new PdfLink());
        return UiState.error(R.string.pdf_report_cannot_be_saved, null);
    }

    /**
     * The named child of directory. A file-scheme child is not created here: openOutputStream creates
     * it, under the name with the .pdf ending (a tree's createFile adds it from the PDF type). A tree
     * child is the existing one or, when absent, a new empty document.
     */
    private static DocumentFile childOf(DocumentFile directory, String name) {
        if ("file".equals(directory.getUri().getScheme())) {
            // The .pdf ending is added only when it is missing: "report" becomes report.pdf, while
            // "report.pdf" stays as it is.
            return DocumentFile.fromFile(new File(directory.getUri().getPath(), name.endsWith(".pdf") ? name : name + ".pdf"));
        }
        DocumentFile child = directory.findFile(name);
        // Reusing a found child means a repeated export with the same name writes to that document
        // instead of creating another one.
        return child != null ? child : directory.createFile("application/pdf", name);
    }
}
