/*
 * A Runnable that hands the held operation to the held fragment-side object. caseIndex chooses the
 * branch, but both branches run the same steps: check both references for null, call toString on
 * the operation when androidx.fragment.app.t.O(2) is true, then call c with the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    public final androidx.fragment.app.g fragment;
    public final androidx.fragment.app.a0 operation;
    public final int caseIndex;

    public OperationRunnable(androidx.fragment.app.a0 operation, androidx.fragment.app.g fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                androidx.fragment.app.a0 pendingOperation = this.operation;
                // Kotlin's Intrinsics check throws at once if either captured reference is null,
                // and the error names the captured parameter.
                Intrinsics.checkNotNullParameter(pendingOperation, "$operation");
                final androidx.fragment.app.g fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The toString result is thrown away; the call is made only when O(2) returns
                // true.
                if (androidx.fragment.app.t.O(2)) {
                    pendingOperation.toString();
                }
                pendingOperation.c(fragment);
                break;
            // Every caseIndex other than 0 lands here and repeats the case 0 steps.
            default:
                final androidx.fragment.app.a0 otherOperation = this.operation;
                Intrinsics.checkNotNullParameter(otherOperation, "$operation");
                final androidx.fragment.app.g otherFragment = this.fragment;
                Intrinsics.checkNotNullParameter(otherFragment, "this$0");
                if (androidx.fragment.app.t.O(2)) {
                    otherOperation.toString();
                }
                otherOperation.c(otherFragment);
                break;
        }
    }
}
