/*
 * Holds an ordered list of policy objects and uses it in two ways: noneMatch reports whether no
 * policy allows a job spec, and collectConstraints merges the flows of the policies that block it
 * into one flow that drops repeated values.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Build

class ConstraintController {
    val trackers: ArrayList<PolicyLookup>

    constructor() {
        trackers = ArrayList()
    }

    constructor(trackers: Trackers) {
        // The network tracker feeds four of the seven entries, two of them as TrackerPolicy with
        // different numeric arguments.
        this.trackers = arrayListOf<PolicyLookup>(
            TrackerPolicy(trackers.chargingTracker, 0), TrackerPolicy(trackers.batteryTracker), TrackerPolicy(trackers.storageTracker, 4),
            TrackerPolicy(trackers.networkTracker, 2), TrackerPolicy(trackers.networkTracker, 3), NetworkPolicy(trackers.networkTracker),
            NetworkStatePolicy(trackers.networkTracker)
        )
        // On API 28 and later an eighth policy is appended, built from the system connectivity
        // service.
        if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context
            val cm = context.getSystemService("connectivity") as ConnectivityManager
            this.trackers.add(ConnectivityPolicy(cm))
        }
    }

    fun noneMatch(spec: JobSpec): Boolean {
        val list = trackers.filter { it.isAllowed(spec) }
        if (list.isNotEmpty()) {
            WorkLogger.get()
            // summary of the matching policies; it is built but not used
            list.joinToString { it.javaClass.simpleName }
        }
        return list.isEmpty()
    }

    fun collectConstraints(spec: JobSpec): ConstraintFlow<Any?> {
        // Only policies whose isBlocked returns true contribute a flow; with none, CombinedFlow
        // receives an empty array.
        val list = trackers.filter { it.isBlocked(spec) }
        val list1 = list.map { it.resolve(spec.constraints) }
        val array = list1.toList().toTypedArray()
        return FlowUtils.distinctValues(CombinedFlow(array, 15))
    }
}
