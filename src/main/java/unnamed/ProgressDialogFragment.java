/*
 * Shows a loading dialog set up by a string array passed in the arguments under PROGRESS_DIALOG,
 * and reports a press of its button to a listener. onAttach must run before onCreateDialog,
 * because it sets the inflater and the listener that the dialog uses. The button's enabled flag is
 * saved to the instance state and read back when the dialog is recreated.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ProgressDialogFragment extends BaseDialogFragment implements View.OnClickListener
{
    public LayoutInflater inflater;
    public ProgressListener listener;
    public String[] messages;
    public Button okButton;
    public boolean cancelEnabled;
    
    public ProgressDialogFragment() {
        this.messages = new String[0];
        this.cancelEnabled = true;
    }
    
    @Override
    public final Dialog onCreateDialog( final Bundle bundle ) {
        final Bundle arguments = this.getArguments();
        if ( arguments != null && arguments.containsKey( "PROGRESS_DIALOG" ) ) {
            // As used here, index 0 is the tag sent to onDialogCancel, 1 the message text, 2 the
            // cancelable flag and 3 the button label. A fifth element makes the button disable
            // itself instead of dismissing.
            this.messages = arguments.getStringArray( "PROGRESS_DIALOG" );
        }
        if ( bundle != null && bundle.containsKey( "PROGRESS_DIALOG_BUTTON_CANCEL_ENABLED" ) ) {
            this.cancelEnabled = bundle.getBoolean( "PROGRESS_DIALOG_BUTTON_CANCEL_ENABLED" );
        }
        // Boolean.parseBoolean yields true only for "true" ignoring case, so text such as "yes"
        // makes the dialog non-cancelable.
        this.setCancelable( Boolean.parseBoolean( this.messages[2] ) );
        // Four or more entries pick the layout with a button; with three, the plain loading layout
        // is used and okButton is never assigned.
        final boolean b = this.messages.length >= 4;
        int n;
        if ( b ) {
            n = com.jalvomex.eld.R.layout.dialog_alert_loading_cancel;
        }
        else {
            n = com.jalvomex.eld.R.layout.dialog_alert_loading;
        }
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder( this.inflater.getContext() );
        final View inflate = this.inflater.inflate( n, null );
        ( (TextView)inflate.findViewById( com.jalvomex.eld.R.id.loading_msg ) ).setText( this.messages[1] );
        if ( b ) {
            ( this.okButton = (Button)inflate.findViewById( com.jalvomex.eld.R.id.dialog_alert_msg_ok ) ).setText( this.messages[3] );
            this.okButton.setOnClickListener( this );
            this.okButton.setEnabled( this.cancelEnabled );
        }
        builder.setView(inflate);
        return builder.create();
    }
    
    @Override
    public final void onClick( final View view ) {
        if ( view.getId() == com.jalvomex.eld.R.id.dialog_alert_msg_ok ) {
            this.listener.onDialogCancel( this.messages[0] );
            // Exactly five entries keep the dialog open and grey out the button, recording it in
            // cancelEnabled so a recreated dialog keeps it disabled; any other length dismisses.
            if ( this.messages.length == 5 ) {
                this.cancelEnabled = false;
                final View okButton = this.okButton;
                if ( okButton != null ) {
                    okButton.setEnabled( false );
                }
            }
            else {
                this.dismiss();
            }
        }
    }
    
    public static void dismissIfShowing( final androidx.fragment.app.FragmentManager fragmentManager ) {
        // Finds the dialog by the tag DialogProgress; when no fragment has that tag, nothing
        // happens.
        final BaseDialogFragment baseDialogFragment = (ProgressDialogFragment)fragmentManager.findFragmentByTag( "DialogProgress" );
        if ( baseDialogFragment != null ) {
            baseDialogFragment.dismiss();
        }
    }
    
    @Override
    public final void onAttach( final Context context ) {
        super.onAttach( context );
        this.inflater = (LayoutInflater)context.getSystemService( "layout_inflater" );
        try {
            final Object activity = this.getActivity();
            // The listener is the host activity, or the parent fragment when there is no activity;
            // a host that doesn't implement ProgressListener gets a ClassCastException with a
            // clearer message.
            Object parentFragment = activity;
            if ( activity == null ) {
                parentFragment = this.getParentFragment();
            }
            this.listener = (ProgressListener)parentFragment;
        }
        catch ( ClassCastException ex ) {
            throw new ClassCastException( "Main activity must implement Listener" );
        }
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
    
    @Override
    public final void onSaveInstanceState( final Bundle bundle ) {
        super.onSaveInstanceState( bundle );
        bundle.putBoolean( "PROGRESS_DIALOG_BUTTON_CANCEL_ENABLED", this.cancelEnabled );
    }
}
