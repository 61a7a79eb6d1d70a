/*
 * Dialog fragment base that makes showing and dismissing tolerant of saved state and detachment,
 * and stops the dialog from being cancelled by the back key or an outside touch. showSafely
 * commits its add transaction with state loss allowed once the manager has saved state. dismiss
 * only records a pending request while detached, and onAttach replays it after attaching. The
 * attached and dismissRequested flags are the state shared by dismiss, onAttach and onDetach.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment
{
    public boolean attached = false;
    public boolean dismissRequested = false;

    public BaseDialogFragment()
    {
        this(0);
    }

    /**
     * Registers the fragment as target under the fixed request code 300, so results come back to
     * it with that code.
     */
    public final void attachTarget(Fragment fragment)
    {
        super.setTargetFragment(fragment, 300);
    }

    public final void showSafely(FragmentManager fm, String tag)
    {
        FragmentTransaction manager = fm.beginTransaction();
        manager.setReorderingAllowed(true);
        manager.add(this, tag);
        if (fm.isStateSaved())
        {
            manager.commitAllowingStateLoss();
        } else
        {
            manager.commit();
        }
    }

    public void dismiss()
    {
        // a dismiss requested while detached is replayed in onAttach
        if (!this.attached)
        {
            this.dismissRequested = true;
        } else if (this.isStateSaved())
        {
            super.dismissAllowingStateLoss();
        } else
        {
            super.dismiss();
        }

    }

    public void onAttach(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.attached = true;
        if (this.dismissRequested)
        {
            this.dismissRequested = false;
            this.dismiss();
        }

    }

    public void onDetach()
    {
        super.onDetach();
        this.attached = false;
    }

    public final void setupDialog(Dialog dialog, int style)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.setupDialog(dialog, style);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * The int is ignored; the no-argument constructor delegates here with 0.
     */
    public BaseDialogFragment(int unused)
    {
    }
}
