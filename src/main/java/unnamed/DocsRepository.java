package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The documents repository of DocsViewModel: the document API (made on first use), the state of
 * the driver's document list request, the state of a document file download, and the scope that
 * downloaded files are written in.
 */
public final class DocsRepository {
    public final Lazy<DocumentApi> apiLazy = LazyKt.lazy(() -> AppContainer.createApi(false, true).create(DocumentApi.class));
    /** The document list request: loading, then the list or the error. */
    public final StateLiveData<UiState> docLiveData = new StateLiveData<>(UiState.inactive());
    /** The document file download: loading, then the written file or the error. */
    public final StateLiveData<UiState> fileLiveData = new StateLiveData<>(UiState.inactive());
    /** Downloaded files are written to disk on the IO dispatcher. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
