/*
 * Reacts to three streams for a progress fragment, with caseIndex choosing the branch. Queue lists
 * drive a percentage bar and message, and an empty queue launches a follow-up coroutine. A UiState
 * either reports success and shows queue progress, or shows a connection error. A LoadingState
 * starts the loading flow once per loading phase and shows the error when loading stops. The
 * fragment's maxQueueSize and connectionFailed fields carry state between calls.
 */
package unnamed;

import android.view.View;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ProgressObserver implements Function1 {
    public final int caseIndex;
    public final ProgressFragment fragment;

    public ProgressObserver(ProgressFragment progressFragment, int i) {
        this.caseIndex = i;
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        final ProgressFragment progressFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                List list = (List) obj;
                // The first list seen sets the baseline size. The baseline stays 0 for as long as
                // the lists arrive empty.
                if (progressFragment.maxQueueSize == 0) {
                    progressFragment.maxQueueSize = list.size();
                }
                progressFragment.getViewModel().setSyncInProgress(list == null || list.isEmpty());
                ProgressBinding progressBinding = progressFragment.getBinding();
                if (progressBinding.progressBar.getVisibility() == View.VISIBLE) {
                    int total = progressFragment.maxQueueSize;
                    int percent;
                    if (total > 0) {
                        int size = list.size();
                        percent = 100;
                        // Progress is the share of the baseline already drained, using integer
                        // division. With a baseline of 10 and 4 left, it is 100 - 400/10 = 60.
                        // With a baseline of 3 and 1 left, it is 100 - 33 = 67. A list as large as
                        // the baseline gives 0.
                        if (total > size) {
                            percent = 100 - list.size() * 100 / progressFragment.maxQueueSize;
                        } else {
                            percent = 0;
                        }
                    } else {
                        percent = 0;
                    }
                    progressBinding.messageText.setText(progressFragment.getString(com.jalvomex.eld.R.string.box_update_state, Integer.valueOf(percent)));
                    progressBinding.progressBar.setProgress(percent);
                }
                // Once the queue is drained, a CoroutineBlock with code 19 is launched on a new
                // main-dispatcher scope.
                if (list.isEmpty()) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(progressFragment, null, 19));
                }
                return unit;
            }
            case 1: {
                // The first status constant notifies the view model before showing queue progress,
                // and the second shows the connection error. Other statuses do nothing.
                int ordinal = ((UiState) obj).status.ordinal();
                if (ordinal == 0) {
                    progressFragment.getViewModel().onSuccess();
                    progressFragment.showQueueProgress();
                } else if (ordinal == 1) {
                    progressFragment.showConnectionError();
                }
                return unit;
            }
            default: {
                LoadingState loadingState = (LoadingState) obj;
                if (loadingState != null) {
                    // When loading stops, the flag is cleared and the error is shown. The flag
                    // makes repeated loading emissions start the loading flow only once, until the
                    // next stop resets it.
                    if (!loadingState.loading) {
                        progressFragment.connectionFailed = false;
                        progressFragment.showConnectionError();
                    } else if (!progressFragment.connectionFailed) {
                        progressFragment.connectionFailed = true;
                        ((LoadingFlow) progressFragment.getViewModel().loadingFlowLazy.getValue()).start();
                    }
                }
                return unit;
            }
        }
    }
}
