package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The PDF report repository of PdfExportViewModel: the data transfer API (made on first use) and
 * the state of the report download (loading, then the downloaded file or the error).
 */
public final class ReportRepository {
    public final Lazy<DataTransferApi> apiLazy = LazyKt.lazy(() -> AppContainer.createApi(true, false).create(DataTransferApi.class));
    public final MutableLiveData statusLiveData = new MutableLiveData(UiState.inactive());
}
