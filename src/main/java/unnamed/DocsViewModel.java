/*
 * Drives a driver's document screen: on creation it restores the driver id and name from saved
 * state, prepares that driver's download folder and requests the document list. Selecting a
 * document checks storage permission, then either asks the UI to pick among several attachments or
 * opens the single one. Opening reuses a cached file named by checksum and file id, or requests it
 * through the repository. The repository holds the loading state of the list and file requests,
 * while events and the viewer intent reach the UI through coroutines on the main dispatcher, and
 * the shared DriverSession carries the folder, chosen doc and file path between these steps.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.AttachmentModel;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DocsViewModel extends AndroidViewModel {
    public final DocsRepository repository;
    /**
     * Each MutableStateFlow below starts as UiState.inactive() and is paired with a read-only
     * StateFlow view of it for observers.
     */
    public final MutableStateFlow docFlow;
    public final StateFlow docLiveData;
    public final MutableStateFlow fileFlow;
    public final StateFlow fileLiveData;
    /**
     * Session shared by the methods below: id and name come from saved state, folderPath is set in
     * the constructor, and doc and filePath are filled in as a document is chosen and opened.
     */
    public final DriverSession driverState;
    public final MutableStateFlow dataFlow;
    public final StateFlow dataLiveData;
    public final MutableStateFlow resultFlow;
    public final StateFlow resultLiveData;

    public DocsViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedStateHandle, "_savedStateHandle");
        this.repository = new DocsRepository();
        // A missing id falls back to 0 and a missing name to the empty string, so the view model
        // still builds without those saved-state entries.
        Long storedId = (Long)savedStateHandle.get("BUNDLE_KEY_DRIVER_ID");
        long driverId;
        if (storedId != null) {
            driverId = storedId;
        } else {
            driverId = 0L;
        }

        String storedName = (String)savedStateHandle.get("BUNDLE_KEY_DRIVER_NAME");
        String driverName = storedName;
        if (storedName == null) {
            driverName = "";
        }

        this.driverState = new DriverSession(driverName, driverId);
        this.docFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.docLiveData = FlowKt.asStateFlow(this.docFlow);
        this.fileFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.fileLiveData = FlowKt.asStateFlow(this.fileFlow);
        this.dataFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.dataLiveData = FlowKt.asStateFlow(this.dataFlow);
        this.resultFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.resultLiveData = FlowKt.asStateFlow(this.resultFlow);
        // Runs after driverState exists because the folder is keyed by its id; with the fallback
        // id 0 the folder is Docs/0 under the app's files directory.
        String folderPath = getDocFolderPath(this.getApplication(), this.driverState.id);
        Intrinsics.checkNotNullExpressionValue(folderPath, "getDocFolderPath(...)");
        this.driverState.folderPath = folderPath;
        // Coroutine variants 1 and 2 start in the view-model scope before the first list request,
        // and are cancelled with that scope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSuspendLambda(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSuspendLambda(this, null, 2));
        // The list request goes out from the constructor, so a fresh view model starts loading at
        // once, subject to the guards in loadDocs.
        this.loadDocs();
    }

    // Removes files in the given folder that were last modified more than 30 days ago.
    public static void deleteOldFiles(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.length() != 0) {
            File directory = new File(url);
            if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    // Thirty days is 2,592,000,000 ms; a file goes when its last-modified time
                    // plus that age is earlier than now, so one touched 31 days ago is deleted and
                    // one touched 29 days ago stays.
                    long maxAge = TimeUnit.DAYS.toMillis(30L);
                    int deleted = 0;

                    // Only plain files in the folder itself are checked; subfolders are neither
                    // entered nor deleted, and the count includes only deletes that succeeded.
                    for (File file : files) {
                        if (file.isFile() && file.lastModified() + maxAge < System.currentTimeMillis() && file.delete()) {
                            ++deleted;
                        }
                    }

                    FanOutLogTree logger = AppLogger.logger;
                    logger.tag(DocsViewModel.class.getSimpleName());
                    logger.debug("deleted %s of %s files", deleted, files.length);
                }
            }
        }

    }

    /**
     * Opens one attachment; when either the url or the checksum is null or empty, only an error is
     * logged.
     */
    public final void openDocument(String url, String checkSum) {
        if (url != null && url.length() != 0 && checkSum != null && checkSum.length() != 0) {
            // The file id is the text after the last '=' in the url and the local name is
            // checksum_fileId in the driver's folder: a url ending in 'id=77.pdf' with checksum
            // 'ab12' gives folder/ab12_77.pdf, whose extension later picks the viewer type.
            int separatorIndex = StringExtensions.lastIndexOf(6, url, "=");
            String fileId = url.substring(separatorIndex + 1);
            Intrinsics.checkNotNullExpressionValue(fileId, "substring(...)");
            DriverSession session = this.driverState;
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(session.folderPath);
            pathBuilder.append(File.separator);
            pathBuilder.append(checkSum);
            pathBuilder.append('_');
            pathBuilder.append(fileId);
            String path = pathBuilder.toString();
            Intrinsics.checkNotNullParameter(path, "<set-?>");
            // The path is stored on the session before any request so that launchViewer, which
            // reads session.filePath, works on this same file.
            session.filePath = path;
            File file = new File(session.filePath);
            // A zero-length file counts as missing, so an empty leftover is requested again
            // instead of opened.
            if (!file.exists() || file.length() == 0L) {
                String filePath = session.filePath;
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                DocsRepository repo = this.repository;
                Object fileState = repo.fileLiveData;
                ((MutableLiveData)fileState).setValue(UiState.loadingWithMessage(null, null));
                Object api = ((Lazy)repo.apiLazy).getValue();
                Intrinsics.checkNotNullExpressionValue(api, "getValue(...)");
                ((DocumentApi)api).uploadDocument(url).enqueue(new TaggedHolder(11, repo, filePath));
            } else {
                // Old files are pruned only on this cached path, right before the viewer is
                // launched.
                deleteOldFiles(session.folderPath);
                this.launchViewer();
            }

        } else {
            FanOutLogTree logger = AppLogger.logger;
            logger.tag("DocsViewModel");
            logger.error("Can't open file: either url or checkSum is empty");
        }
    }

    public final void loadDocs() {
        DocsRepository repo = this.repository;
        MutableLiveData docState = (MutableLiveData)repo.docLiveData;
        Object current = ((MutableLiveData)repo.docLiveData).getValue();
        // Nothing is sent while the repository's list state is null, and a call made while it is
        // LOADING returns early, so repeated calls do not stack duplicate requests.
        if (current != null) {
            if (((UiState)current).status == ResourceStatus.LOADING) {
                return;
            }

            long driverId = this.driverState.id;
            // The organization id comes from the driver settings when the point of view is
            // "driver", otherwise from the manager settings.
            Number orgId = ("driver".equals(AppSettings.pov) ? (SettingsVal.Customer) AppSettings.driver : AppSettings.manager).getOrgId();
            Intrinsics.checkNotNullExpressionValue(orgId, "getOrgId(...)");
            long organizationId = orgId.longValue();
            // Loading is set before enqueueing, so the LOADING guard above already holds while the
            // request is in flight; the request's third value is 0.
            docState.setValue(UiState.loadingWithMessage(null, null));
            Object api = ((Lazy)repo.apiLazy).getValue();
            Intrinsics.checkNotNullExpressionValue(api, "getValue(...)");
            ((DocumentApi)api).getDocumentList(new DocRequest(driverId, organizationId, 0L)).enqueue(new MenuActionCallback(9, repo));
        }

    }

    public final void onDocSelected(DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        int permissionState = ContextCompat.checkSelfPermission(this.getApplication(), RequestIds.getStoragePermission());
        DriverSession session = this.driverState;
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means storage
        // access is missing; the doc is then saved on the session before coroutine variant 0
        // starts on the main dispatcher.
        if (permissionState != 0) {
            session.doc = doc;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConfigSuspendLambda(this, null, 0));
        } else {
            Collection attachments = doc.getAttachmentList();
            // A null or empty attachment list logs the doc number and posts
            // DOC_HAS_NO_ATTACHMENTS.
            if (attachments != null && !attachments.isEmpty()) {
                attachments = doc.getAttachmentList();
                Intrinsics.checkNotNull(attachments);
                // With two or more attachments, each attachment's file value is collected in list
                // order into an ArrayList for the CHOOSE_ATTACHMENT bundle under DIALOG_BUNDLE_1,
                // and the doc is saved on the session.
                if (attachments.size() > 1) {
                    attachments = doc.getAttachmentList();
                    Intrinsics.checkNotNull(attachments);
                    Iterable iterable = (Iterable)attachments;
                    // The list is presized to the attachment count, or to 10 when the iterable is
                    // not a collection.
                    Collection files = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
                    Iterator iterator = iterable.iterator();

                    while(iterator.hasNext()) {
                        AttachmentModel model = (AttachmentModel)iterator.next();
                        files.add(model.getFile());
                    }

                    session.doc = doc;
                    this.postEvent("CHOOSE_ATTACHMENT", BundleKt.bundleOf(new kotlin.Pair("DIALOG_BUNDLE_1", new ArrayList(files))));
                } else {
                    // With exactly one attachment it opens only when both its link and checksum
                    // are non-empty; otherwise the same no-attachment event is posted.
                    attachments = doc.getAttachmentList();
                    Intrinsics.checkNotNull(attachments);
                    AttachmentModel attachment = (AttachmentModel)ListUtils.firstOrNull((List)attachments);
                    if (attachment == null || attachment.getDocumentLink() == null || ((CharSequence)attachment.getDocumentLink()).length() == 0
                            || attachment.getCheckSum() == null || ((CharSequence)attachment.getCheckSum()).length() == 0) {
                        this.postEvent("DOC_HAS_NO_ATTACHMENTS", null);
                        return;
                    }

                    this.openDocument(attachment.getDocumentLink(), attachment.getCheckSum());
                }
            } else {
                AppLogger.logger.error("list of attachments for the doc %s is null", doc.getNumber());
                this.postEvent("DOC_HAS_NO_ATTACHMENTS", null);
            }
        }

    }

    public final void launchViewer() {
        // Nothing happens until openDocument has set a file path.
        boolean noFile = TextUtils.isEmpty(this.driverState.filePath);
        if (!noFile) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The read grant lets the receiving viewer open the content URI; getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            File file = new File(this.driverState.filePath);
            Uri uri = FileProvider.getUriForFile(this.getApplication(), "com.jalvomex.eld", file);
            String extension = this.driverState.filePath;
            // The extension is the text after the last '.' and is matched case-sensitively:
            // 'ab12_77.pdf' gives application/pdf, 'jpg' and 'jpeg' both give image/jpeg, while
            // 'PDF' or 'docx' post UNSUPPORTED_FILE_TYPE and no intent is launched.
            extension = extension.substring(StringExtensions.lastIndexOf(6, extension, ".") + 1);
            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            switch (extension) {
                case "pdf":
                    intent.setDataAndType(uri, "application/pdf");
                    break;
                case "png":
                    intent.setDataAndType(uri, "image/png");
                    break;
                case "jpeg":
                    intent.setDataAndType(uri, "image/jpeg");
                    break;
                case "jpg":
                    intent.setDataAndType(uri, "image/jpeg");
                    break;
                default:
                    this.postEvent("UNSUPPORTED_FILE_TYPE", null);
                    return;
            }

            // The intent and extension are handed to coroutine variant 15 on the main dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CoroutineTask(this, intent, extension, null, 15));
        }

    }

    /**
     * Forwards a UI event with an optional bundle through coroutine variant 16 on the main
     * dispatcher; an empty event name is dropped.
     */
    public final void postEvent(String event, Bundle bundle) {
        if (event.length() != 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CoroutineTask(this, event, bundle, null, 16));
        }

    }

    /**
     * The folder under the app's files that the given driver's documents are downloaded to,
     * made when missing; the app's FileProvider shares files from there.
     */
    public static String getDocFolderPath(Application application, long driverId) {
        // The result of mkdirs is not needed: an existing folder makes it return false and the
        // same path comes back, e.g. driver 42 gives <filesDir>/Docs/42.
        File folder = new File(new File(application.getFilesDir(), "Docs"), String.valueOf(driverId));
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
