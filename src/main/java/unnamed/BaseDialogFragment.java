package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that back presses and outside touches cannot close. It defers a dismiss until it
 * is attached.
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.i
{
    public boolean attached = false;
    public boolean dismissRequested = false;

    public BaseDialogFragment()
    {
        this(0);
    }

    public final void attachTarget(Fragment fragment)
    {
        super.setTargetFragment(fragment, 300);
    }

    public final void showSafely(androidx.fragment.app.t fm, String tag)
    {
        androidx.fragment.app.a manager = new androidx.fragment.app.a(fm);
        manager.r = true;
        manager.d(0, this, tag, 1);
        if (fm.S())
        {
            manager.i(true, true);
        } else
        {
            manager.h();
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
            // After the state is saved, a plain dismiss would commit a fragment transaction that
            // throws, so state loss is allowed here.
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
            // The flag is cleared first so the replayed dismiss runs only once.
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
     * The argument is ignored.
     */
    public BaseDialogFragment(int unused)
    {
    }
}
