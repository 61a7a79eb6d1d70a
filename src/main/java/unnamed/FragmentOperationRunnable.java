/*
 * Runnable that acts on an h instance with an a0 value, chosen by the action code: code 0 passes
 * the value to h's a method, and every other code removes the value from h's fields b and c.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentOperationRunnable implements Runnable {
    public final androidx.fragment.app.h fragmentManager;

    public final androidx.fragment.app.a0 operation;

    public final int action;

    public FragmentOperationRunnable(androidx.fragment.app.h fragment, androidx.fragment.app.a0 operation, int action) {
        this.action =  action;
        this.fragmentManager = fragment;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                androidx.fragment.app.h newFragmentManager = this.fragmentManager;
                androidx.fragment.app.a0 op = this.operation;
                newFragmentManager.a(op);
                return;
            default:
                androidx.fragment.app.h fragmentManager = this.fragmentManager;
                ArrayList arrayList = fragmentManager.b;
                androidx.fragment.app.a0 mOp = this.operation;
                // b is an ArrayList, so remove drops only the first entry equal to the value and
                // does nothing when there is none.
                arrayList.remove(mOp);
                fragmentManager.c.remove(mOp);
                return;
        }
    }
}
