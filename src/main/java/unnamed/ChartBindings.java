package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Where the cycle recap publishes: the summary and the list of time figures of one driver. */
public final class ChartBindings {
    public final MutableLiveData summaryData;
    public final MutableLiveData statsData;

    public ChartBindings(MutableLiveData summaryData, MutableLiveData statsData) {
        this.summaryData = summaryData;
        this.statsData = statsData;
    }
}
