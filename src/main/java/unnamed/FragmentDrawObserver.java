package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Adds one draw listener per fragment, on its activity's window, and each fragment is registered
 * only once.
 */
public final class FragmentDrawObserver implements FragmentListener
{
    public final Set attachedFragments;
    public volatile boolean isDisabled;
    
    public FragmentDrawObserver() {
        // Weak keys let the set drop fragments once they are collected, so the set never keeps a
        // window alive.
        this.attachedFragments = Collections.newSetFromMap( new WeakHashMap<>() );
    }
    
    @Override
    public final void onFragmentReady( final androidx.fragment.app.Fragment activity ) {
        // add returns false for a fragment already in the set, which prevents stacking a second
        // listener for the same fragment.
        if ( !this.isDisabled && this.attachedFragments.add( activity ) ) {
            final View decorView = activity.requireActivity().getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener( new RedrawListener( this, decorView ) );
        }
    }
}
