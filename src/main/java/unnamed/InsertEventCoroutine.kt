package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.activityforms.insertevent.InsertEventActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun insertEventBlock(
	activity: InsertEventActivity,
	resultStatus: Lifecycle.State,
	resultLogs: Flow<*>,
	targetActivity: InsertEventActivity,
	index: Int
) {
	// Collects the flow only while the activity is at least in the given lifecycle state.
	activity.repeatOnLifecycle(resultStatus) {
		// Index tells the target activity which flow produced the value.
		resultLogs.collect { value -> targetActivity.onFlowValue(index, value) }
	}
}
