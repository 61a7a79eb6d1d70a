/*
 * Backs a driver screen by exposing LiveData streams from a DriverRepository and starting driver
 * searches, a driver list request, settings saves and signature uploads. Each loading method first
 * passes its target LiveData to LiveDataUtils.canLoad and does nothing if that returns false;
 * otherwise it posts a loading UiState, and a callback or background task posts the result later.
 * setQuery filters the repository's cached drivers in memory when it has any, and otherwise
 * searches on a background thread. A null or empty query falls through to loadLocations.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverSignatureRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class DriverSignatureViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Built with kind 11; its liveData becomes selectedDriver.
     */
    public final OdometerRepository driverHolder;
    public final DriverRepository repository;
    /**
     * These fields point to the same LiveData objects the repository holds, so values the
     * repository posts show up here directly.
     */
    public final MutableLiveData statusLiveData;
    public final MutableLiveData searchResults;
    public final MutableLiveData locationResult;
    public final MutableLiveData stateResult;
    public final MutableLiveData driversResult;
    public final MutableLiveData selectedDriver;
    public final MutableLiveData selectedIndex;

    public DriverSignatureViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // checkNotNullExpressionValue throws if getInstance returns null, so the database must be
        // available before this ViewModel is created.
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");
        this.repository = new DriverRepository(database);
        OdometerRepository odometerRepository = new OdometerRepository(11);
        this.driverHolder = odometerRepository;
        this.selectedDriver = (MutableLiveData) odometerRepository.liveData;
        this.statusLiveData = this.repository.signatureData;
        this.searchResults = this.repository.searchData;
        this.locationResult = this.repository.locationData;
        this.stateResult = this.repository.stateData;
        this.driversResult = this.repository.driversData;
        this.selectedIndex = new MutableLiveData(-1);
    }

    public final void setQuery(String query) {
        MutableLiveData fromCache = this.searchResults;
        // The query is ignored entirely when canLoad rejects the search LiveData.
        if (LiveDataUtils.canLoad(fromCache)) {
            if (query != null) {
                if (query.length() != 0) {
                    DriverRepository repository = this.repository;
                    repository.getClass();
                    // Filter the cached drivers locally when there are any
                    if (!repository.cachedDrivers.isEmpty()) {
                        LinkedList lowerQuery = new LinkedList();
                        for (DriverModel driverModel : (List<DriverModel>) repository.cachedDrivers) {
                            // For each driver, the query is lowercased with the default locale and
                            // trimmed, then checked as a substring of the normalized first, last
                            // and login names; a match on any one of them keeps the driver.
                            String locale = query.toLowerCase(Locale.getDefault());
                            Intrinsics.checkNotNullExpressionValue(locale, "toLowerCase(...)");
                            String qSafe = StringExtensions.trim(locale).toString();
                            String objN = Ranges.normalize(driverModel.getFirstName());
                            String asciiLowercaseNfkc2 = Ranges.normalize(driverModel.getLastName());
                            String asciiLowercaseNfkc3 = Ranges.normalize(driverModel.getLoginName());
                            if (StringExtensions.contains(objN, qSafe, false) || StringExtensions.contains(asciiLowercaseNfkc2, qSafe, false) || StringExtensions.contains(asciiLowercaseNfkc3, qSafe, false)) {
                                lowerQuery.add(driverModel);
                            }
                        }
                        // The matches are posted as a fresh ArrayList copied from the LinkedList
                        // used to collect them.
                        fromCache.setValue(UiState.successWith(new ArrayList(lowerQuery)));
                        return;
                    }
                    // With an empty cache, a loading state is posted and a NonFatalRecord task of
                    // kind 14 runs the query on a one-off single-thread executor; shutdown lets
                    // that submitted task finish and then releases the thread.
                    fromCache.setValue(UiState.loadingWithMessage(null, null));
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.submit(new NonFatalRecord(14, fromCache, query));
                    executor.shutdown();
                    return;
                }
            }
            // A null or empty query reloads the full list with clearCache set to true, which
            // reposts the cached drivers when there are any.
            loadLocations(null, true);
        }
    }

    public final void loadDrivers() {
        MutableLiveData liveData = this.driversResult;
        if (LiveDataUtils.canLoad(liveData)) {
            DriverRepository repository = this.repository;
            repository.getClass();
            // After the loading state with an empty message, markMigrationAsSeen is enqueued
            // asynchronously, and DeleteAction of kind 12 receives the response together with the
            // LiveData and the repository.
            liveData.setValue(UiState.loadingWithMessage(null, ""));
            ((DriverAPIInterface) AppContainer.createApi(false, true).create(DriverAPIInterface.class)).markMigrationAsSeen()
                    .enqueue(new DeleteAction(12, liveData, repository));
        }
    }

    /**
     * When clearCache is true and the cache is not empty, the cached list is posted and no request
     * is made. Otherwise a loading state is posted and repository.fetchDrivers runs with the user
     * and org ids from AppSettings.manager and the query, and EntryConsumer of kind 18 receives
     * the result.
     */
    public final void loadLocations(String query, boolean clearCache) {
        MutableLiveData liveData = this.searchResults;
        if (LiveDataUtils.canLoad(liveData)) {
            DriverRepository repository = this.repository;
            repository.getClass();
            Intrinsics.checkNotNullParameter(liveData, "container");
            if (clearCache && !repository.cachedDrivers.isEmpty()) {
                liveData.setValue(UiState.successWith(repository.cachedDrivers));
                return;
            }
            liveData.setValue(UiState.loadingWithMessage(null, null));
            SettingsVal.Customer manager = AppSettings.manager;
            repository.fetchDrivers(manager.getUserId(), manager.getOrgId(), query, new EntryConsumer(18, liveData));
        }
    }

    public final void saveDriverSettings(Context context, SettingsVal.Driver driver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(driver, "driver");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared; StatefulSuspendLambda of kind 27 receives the driver and the
        // context.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatefulSuspendLambda(driver, context, null, 27));
    }

    public final void uploadSignature(Uri uri, String driverId) {
        if (LiveDataUtils.canLoad(this.statusLiveData)) {
            DriverRepository repository = this.repository;
            repository.getClass();
            DriverSignatureRequest model = new DriverSignatureRequest(uri, driverId);
            MutableLiveData result = repository.signatureData;
            File finalFile = null;
            result.setValue(UiState.loadingWithMessage(null, "Starting getting location by state and prov."));
            Object vcs = AppContainer.createApi(false, true).create(DriverAPIInterface.class);
            Intrinsics.checkNotNullExpressionValue(vcs, "create(...)");
            DriverAPIInterface api = (DriverAPIInterface) vcs;
            Context appContext = eld.jalvomex.Application.appContext;
            Uri uri1 = model.uri;
            // Only local files are uploaded, not remote addresses
            if (uri1 != null) {
                String imagePath = AppContainer.getPathFromUri(appContext, uri1);
                if (imagePath != null) {
                    if (!imagePath.startsWith("http://")) {
                        if (!imagePath.startsWith("https://")) {
                            finalFile = new File(imagePath);
                        }
                    }
                }
            }

            Intrinsics.checkNotNull(finalFile);
            Uri uri2 = model.uri;
            Intrinsics.checkNotNull(uri2);
            // The MIME type comes from the file at the path resolved from the uri a second time,
            // and it becomes the media type of the "file" part.
            String mimeType = AppContainer.getMimeType(new File(AppContainer.getPathFromUri(eld.jalvomex.Application.appContext, uri2)));
            RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), finalFile);
            MultipartBody.Part requestBody = MultipartBody.Part.createFormData("file", finalFile.getName(), requestFile);
            String profileId = model.driverId;
            Intrinsics.checkNotNull(profileId);
            // For example, driver id 42 produces the text {driverProfileId:42}, which is sent as
            // its own part.
            String formattedDriverId = String.format("{driverProfileId:%s}", Arrays.copyOf(new Object[]{profileId}, 1));
            // The text parts carry a null media type; an empty JSON object is sent as the first
            // part, and TaskHandler of kind 20 posts the outcome to signatureData.
            RequestBody driverIdRequestBody = RequestBody.create(formattedDriverId, (MediaType) null);
            ((retrofit2.Call) api.saveDriverSignatureImage(RequestBody.create("{}", (MediaType) null), requestBody, driverIdRequestBody))
                    .enqueue(new TaskHandler(20, result));
        }
    }
}
