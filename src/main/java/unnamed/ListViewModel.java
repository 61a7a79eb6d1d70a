/*
 * View model whose live data is given an empty ArrayList at construction, so the first value
 * observers read is an empty list, not null.
 */
package unnamed;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class ListViewModel extends LoadingViewModel {

    public final MutableLiveData stateFlow;

    public ListViewModel() {
		this.stateFlow = ListUtil.withEmptyContext(ListUtil.withEmptyContext(new MutableLiveData()));
        ListUtil.withEmptyContext(ListUtil.withEmptyContext(this.stateFlow)).setValue(new ArrayList());
    }
}
