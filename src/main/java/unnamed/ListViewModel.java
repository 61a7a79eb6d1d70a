package unnamed;

import java.util.ArrayList;

public final class ListViewModel extends LoadingViewModel {

    public final te6 stateFlow;

    public ListViewModel() {
		// The state starts as an empty ArrayList.
		this.stateFlow = MiscHelpers.withEmptyContext(MiscHelpers.withEmptyContext(new te6()));
        MiscHelpers.withEmptyContext(MiscHelpers.withEmptyContext(this.stateFlow)).l(new ArrayList());
    }
}
