package unnamed;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class ListViewModel extends LoadingViewModel {

    public final MutableLiveData stateFlow;

    public ListViewModel() {
		// The state starts as an empty ArrayList.
		this.stateFlow = MiscHelpers.withEmptyContext(MiscHelpers.withEmptyContext(new MutableLiveData()));
        MiscHelpers.withEmptyContext(MiscHelpers.withEmptyContext(this.stateFlow)).l(new ArrayList());
    }
}
