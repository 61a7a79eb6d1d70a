/*
 * Data access for IFTA records. It holds DAOs from the Room database, an API service created
 * lazily, LiveData for upload and download status, and the records of the current driver.
 * submitIfta runs an IftaDeleteTask in mode 1 on the IO dispatcher. uploadReceiptFile finds a
 * local receipt file, copying it into the cache or downloading it first, then posts the record
 * JSON, the file and the driver profile id as a multipart request, and reports failures through
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import eld.jalvomex.Application;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Ifta;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public final class IftaRepository {
    public final Lazy apiLazy;
    public final Context context;
    public final File cacheDir;
    public final IftaRepository2 iftaDao;
    public final TruckDao truckDao;
    public final EldEventDao eldEventDao;
    public final AppDatabase settingsDataDao;
    public final androidx.lifecycle.LiveData iftaFlow;
    public final MutableLiveData uploadStatus;
    public final MutableLiveData downloadStatus;

    /**
     * The service is built on first use and must not be null.
     */
    public final EventService api() {
        Object value = this.apiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventService) value;
    }

    public final Object submitIfta(Ifta ifta, Continuation continuation2) {
        // COROUTINE_SUSPENDED is passed on so the caller suspends. Any finished result is reported
        // as Unit.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new IftaDeleteTask(this, ifta, null, 1), continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The receipt download uses call.execute(), which blocks the calling thread. The upload itself
     * is enqueued and finishes through the callback.
     */
    public static final void uploadReceiptFile(IftaRepository repo, Ifta ifta, Callback callback) {
        IftaRepository2 dao = repo.iftaDao;
        String receiptImage = ifta.getReceiptImage();
        Intrinsics.checkNotNullExpressionValue(receiptImage, "getReceiptImage(...)");
        File file = repo.cacheDir;
        File[] files = ReceiptFiles.findFiles(file, receiptImage);
        File receiptFile;
        // Receipt names that do not start with "fuel" are local files, and a name shorter than
        // four characters throws here. The target is the same file name in the cache directory. If
        // it is not cached, the original is copied there and the record's path is changed to the
        // copy.
        if (!Intrinsics.areEqual(ifta.getReceiptImage().subSequence(0, 4), "fuel")) {
            Uri uriParse = Uri.parse(new File(file.getAbsolutePath(), new File(ifta.getReceiptImage()).getName()).getAbsolutePath());
            receiptFile = new File(uriParse.toString());
            if (files == null || files.length == 0) {
                File copied = ReceiptFiles.copyToDir(file, Uri.fromFile(new File(ifta.getReceiptImage())), repo.context);
                // If the copy returns null, the cache path is kept unchanged.
                if (copied != null) {
                    ifta.setReceiptImage(copied.getAbsolutePath());
                    receiptFile = copied;
                }
            }
        } else if (files != null && files.length != 0) {
            receiptFile = files[0];
        } else {
            // Fuel receipts missing from the cache are downloaded first
            Call<ResponseBody> call = repo.api().downloadReceipt(ifta.getReceiptImage());
            retrofit2.Response response = null;
            try {
                // Any exception from the call leaves response null, which is handled like an empty
                // answer.
                response = call.execute();
            } catch (Exception unused) {
            }
            if ((response != null ? (ResponseBody) response.body() : null) != null && response.errorBody() == null) {
                receiptFile = null;
                try {
                    // The body is written to a new temporary .jpg in the cache directory. Any
                    // failure is logged and leaves no file.
                    receiptFile = File.createTempFile("fuel-receipt-image", ".jpg", file);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(receiptFile)) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        fileOutputStream.write(((ResponseBody) body).bytes());
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "IftaRepository.UpdateIfta");
                    receiptFile = null;
                }
            } else {
                receiptFile = null;
            }
        }
        if (receiptFile == null) {
            // With no file, a record whose purchaseId is -2 is set to -1 and saved before the
            // failure callback, which gets a null Call.
            if (ifta.getPurchaseId() != null) {
                Long status = ifta.getPurchaseId();
                if (status != null && status.longValue() == -2L) {
                    ifta.setPurchaseId(-1L);
                    dao.sync(null, CollectionsKt.listOf(ifta), null);
                }
            }
            callback.onFailure(null, new Exception("Did not receive response from server."));
            return;
        }
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        String mimeType = AppContainer.getMimeType(receiptFile);
        Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
        // The "file" part carries the file's name and detected MIME type. The record JSON and the
        // profile object go as form-typed bodies.
        RequestBody fileBody = RequestBody.create(MediaType.get(mimeType), receiptFile);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", receiptFile.getName(), fileBody);
        dao.getClass();
        String string = IftaRepository2.toJson(ifta).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        MediaType formType = MultipartBody.FORM;
        RequestBody iftaBody = RequestBody.create(formType, string);
        // Driver id 42 gives the body {driverProfileId:42} with an unquoted key.
        RequestBody profileBody = RequestBody.create(formType, "{driverProfileId:" + ifta.getDriverId() + "}");
        repo.api().uploadIfta(iftaBody, parts, profileBody).enqueue(callback);
    }

    public IftaRepository(EldRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.apiLazy = LazyKt.lazy(new ObjectFactory(0));
        this.context = Application.appContext;
        this.cacheDir = this.context.getCacheDir();
        IftaRepository2 iftaDao = db.getIftaDao();
        Intrinsics.checkNotNullExpressionValue(iftaDao, "iftaDao(...)");
        this.iftaDao = iftaDao;
        TruckDao truckDao = db.getEventSequenceDao();
        Intrinsics.checkNotNullExpressionValue(truckDao, "truckDao(...)");
        this.truckDao = truckDao;
        EldEventDao eldEventDao = db.getSettingsDao();
        Intrinsics.checkNotNullExpressionValue(eldEventDao, "eldEventDao(...)");
        this.eldEventDao = eldEventDao;
        AppDatabase settingsDao = db.getBorderCrossingEventDao();
        Intrinsics.checkNotNullExpressionValue(settingsDao, "settingsDataDao(...)");
        this.settingsDataDao = settingsDao;
        new MutableLiveData();
        // Upload status starts inactive and download status starts loading.
        this.uploadStatus = new MutableLiveData(UiState.inactive());
        this.downloadStatus = new MutableLiveData(UiState.loading());
        this.iftaDao.database.getInvalidationTracker().createLiveData(new String[]{"ifta"}, false, new EldEventQueryTask(18));
        // The driver id is read only once here, so iftaFlow follows the driver who was current at
        // construction.
        this.iftaFlow = this.iftaDao.observeForDriver(AppSettings.driver.getDriverId());
    }
}
