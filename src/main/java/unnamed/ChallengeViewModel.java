/*
 * Drives a challenge screen. It exposes loading, label, submitting and focus state through
 * LiveData, and one-shot result and error events through EventLiveData. A background coroutine
 * starts as soon as the object is built and is kept in workJob. Each action given to handleAction
 * starts its own coroutine in the view model's scope, and that coroutine receives this view model
 * and the action.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;

public final class ChallengeViewModel extends BaseAnalyticsTracker {

    public final ChallengeActionHandler challengeActionHandler;

    /**
     * Wraps the reporter passed to the constructor together with the work context.
     */
    public final MenuProviderConfig errorReporter;

    public final CacheProvider imageCache;
    public final EventLiveData mutableError;
    public final EventLiveData mutableResult;
    public boolean pending;

    public final TransactionTimer transactionTimer;

    public final ActiveTask workJob;

    public final MutableLiveData mutableLoading;

    /**
     * Refers to the same object as mutableLoading, and the other paired fields below are aliases
     * in the same way, so observers see every value set on the mutable side.
     */
    public final MutableLiveData loading;

    public final MutableLiveData mutableLabels;

    public final MutableLiveData labels;

    public final MutableLiveData mutableSubmitting;

    public final MutableLiveData submitting;

    /**
     * Unlike the other state fields, this one has no public alias.
     */
    public final MutableLiveData mutableFocus;

    public final EventLiveData result;

    public final EventLiveData error;

    public ChallengeViewModel(ChallengeActionHandler challengeActionHandler, TransactionTimer transactionTimer, ErrorReporter errorReporter, CacheProvider imageCache, WorkContext workContext) {
        Intrinsics.checkNotNullParameter(challengeActionHandler, "challengeActionHandler");
        Intrinsics.checkNotNullParameter(transactionTimer, "transactionTimer");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(imageCache, "imageCache");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.challengeActionHandler = challengeActionHandler;
        this.transactionTimer = transactionTimer;
        this.imageCache = imageCache;
        this.errorReporter = new MenuProviderConfig(errorReporter, workContext);
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableLabels = new MutableLiveData();
        this.labels = this.mutableLabels;
        this.mutableSubmitting = new MutableLiveData();
        this.submitting = this.mutableSubmitting;
        this.mutableFocus = new MutableLiveData();
        this.mutableResult = new EventLiveData(0);
        this.result = this.mutableResult;
        this.mutableError = new EventLiveData(0);
        this.error = this.mutableError;
        // The job is launched during construction, so it runs from the moment the view model
        // exists rather than on first use.
        this.workJob = SharedHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask4(this, null, 8), 3);
    }

    public final void handleAction(ParcelableBase action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Calls are not serialised: two quick actions start two coroutines whose work can overlap.
        SharedHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, action, null, 19), 3);
    }

    // Bit 8 of the mask selects the default image cache.
    public ChallengeViewModel(ChallengeActionHandler challengeActionHandler, TransactionTimer transactionTimer, ErrorReporter errorReporter, CacheProvider imageCache, WorkContext workContext, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is tested, and every other argument is passed through as given.
        this(challengeActionHandler, transactionTimer, errorReporter, (mask & 8) != 0 ? MemoryCacheHolder.INSTANCE : imageCache, workContext);
    }
}
